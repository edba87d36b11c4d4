package callback;

/**
 * Listener of GiveUpTestDialog (an answer.AnswerQuesListener).
 */
public interface GiveUpTestListener {
}
