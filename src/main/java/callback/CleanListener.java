package callback;

/**
 * Told when the clean dialog is confirmed.
 */
public interface CleanListener {
    void onClean();
}
