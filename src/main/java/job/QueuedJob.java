package job;

/**
 * A job that its dispatcher runs.
 */
public final class QueuedJob {
    public Dispatcher dispatcher;

    public interface Dispatcher {
        void dispatch(QueuedJob job);
    }
}
