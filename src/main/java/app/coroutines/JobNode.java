package app.coroutines;

import kotlin.jvm.functions.Function1;

/**
 * A handler registered on a job, invoked with the cause when the job is cancelled. Disposing it
 * detaches it from the job's node list.
 */
public abstract class JobNode<J extends JobSupport>
        implements Function1<Object, Object>, Disposable, JobState {
    public final J job;

    public JobNode(J job) {
        this.job = job;
    }

    public abstract void invoke(Throwable cause);

    @Override
    public void dispose() {
        // Removal goes through the job, whose lock guards the node list.
        this.job.removeNode(this);
    }

    @Override
    public boolean isActive() {
        // A lone node counts as active and holds no list of its own, so getList gives null.
        return true;
    }

    @Override
    public NodeList getList() {
        return null;
    }
}
