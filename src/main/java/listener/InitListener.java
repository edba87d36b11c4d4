package listener;

/**
 * Listener handed to the question-bank refresh (InitDataCallback).
 */
public interface InitListener {
}
