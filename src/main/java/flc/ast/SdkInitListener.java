package flc.ast;

/**
 * Hears whether the ad SDK started.
 */
public interface SdkInitListener {
    void onInitResult(boolean success);
}
