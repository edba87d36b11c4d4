package callback;

/**
 * Listener of TestFailDialog (an answer.AnswerQuesListener).
 */
public interface TestFailListener {
}
