/*
 * Links a parent job to one child job. When the node is invoked with a cause, it casts the child
 * to JobSupport and calls parentCancelled with the parent. childCancelled carries a child's cause
 * the other way, to the parent. The invoke(Object) adapter casts its argument to Throwable and
 * returns Unit.
 */
package app.coroutines;

import kotlin.Unit;

public final class ChildHandleNode extends JobNode<JobSupport> implements ChildHandle {
    public final Job childJob;

    @Override
    public void invoke(Throwable cause) {
        Job childJob = this.childJob;
        ParentJob parentJob = this.job;
        JobSupport child = (JobSupport) childJob;
        child.parentCancelled(parentJob);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        JobSupport parent = this.job;
        // True only when the parent accepts the cancellation and also handles exceptions; if
        // tryCancel returns false, handlesException is not called.
        return parent.tryCancel((Object) cause) && parent.handlesException();
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChildHandle[");
        Job childJob = this.childJob;
        builder.append(childJob);
        builder.append(']');
        return builder.toString();
    }

    public ChildHandleNode(JobSupport parent, Job childJob) {
        super(parent);
        this.childJob = childJob;
    }
}
