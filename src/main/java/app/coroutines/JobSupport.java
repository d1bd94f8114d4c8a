package app.coroutines;

import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A job that starts in an EmptyState, keeps its handler nodes in a NodeList once it has one,
 * and can be cancelled once. Cancelling invokes every node with the cause.
 */
public class JobSupport implements Job, ParentJob {
    /**
     * Starts as an EmptyState and becomes a NodeList when the first child attaches; it never goes
     * back.
     */
    private JobState state;
    /**
     * A non-null value marks cancellation; it is set once and never cleared, so cancellation is
     * final.
     */
    private Throwable cancellationCause;

    public JobSupport(boolean active) {
        this.state = new EmptyState(active);
    }

    @Override
    public synchronized boolean isActive() {
        // A cancelled job is inactive, whatever its state says.
        return this.cancellationCause == null && this.state.isActive();
    }

    @Override
    public synchronized boolean isCancelled() {
        return this.cancellationCause != null;
    }

    /**
     * Cancels this job with the cause; only the first call succeeds and returns true.
     */
    public boolean tryCancel(Object cause) {
        Throwable throwable;
        List<JobNode<?>> nodes;
        synchronized (this) {
            if (this.cancellationCause != null) {
                return false;
            }
            // A cause that is not a Throwable, null included, becomes a plain
            // CancellationException.
            throwable = cause instanceof Throwable
                    ? (Throwable) cause
                    : new CancellationException("Job was cancelled");
            this.cancellationCause = throwable;
            NodeList list = this.state.getList();
            // The snapshot is taken under the lock. A node attached after this point sees the
            // cause in attachChild and invokes itself there.
            nodes = list == null ? List.of() : list.snapshot();
        }
        // Handlers run outside the lock, since they may call back into this job.
        for (JobNode<?> node : nodes) {
            node.invoke(throwable);
        }
        return true;
    }

    public boolean handlesException() {
        return true;
    }

    public void parentCancelled(ParentJob parent) {
        // Does nothing if this job is already cancelled, since tryCancel only succeeds once.
        this.tryCancel(parent.getChildJobCancellationCause());
    }

    @Override
    public synchronized Throwable getChildJobCancellationCause() {
        Throwable cause = this.cancellationCause;
        // A CancellationException passes through as it is. Any other cause, such as an
        // IllegalStateException, is wrapped so the child still sees a cancellation. If this job is
        // not cancelled yet, the wrapper has no cause.
        if (cause instanceof CancellationException) {
            return cause;
        }
        CancellationException result = new CancellationException("Parent job is cancelled");
        result.initCause(cause);
        return result;
    }

    /**
     * Links the child to this job; a job already cancelled cancels the child at once.
     */
    public ChildHandle attachChild(Job child) {
        ChildHandleNode node = new ChildHandleNode(this, child);
        Throwable cause;
        synchronized (this) {
            cause = this.cancellationCause;
            if (cause == null) {
                NodeList list = this.state.getList();
                // The first child replaces the EmptyState with a NodeList; later children share
                // that list.
                if (list == null) {
                    list = new NodeList();
                    this.state = list;
                }
                list.add(node);
            }
        }
        if (cause != null) {
            // Invoked outside the lock, as in tryCancel, so the handler may call back into this
            // job.
            node.invoke(cause);
        }
        return node;
    }

    synchronized void removeNode(JobNode<?> node) {
        NodeList list = this.state.getList();
        // Before any child is attached there is no list, so removal does nothing.
        if (list != null) {
            list.remove(node);
        }
    }

    @Override
    public synchronized String toString() {
        return "JobSupport{" + (this.cancellationCause != null ? "Cancelled" : this.state) + '}';
    }
}
