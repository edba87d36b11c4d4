package answer;

/**
 * What AnswerQuesFragment holds to reach its activity; AnswerQuesListener is the one implementation.
 */
public interface AnswerQuesCallback {
}
