package app.coroutines;

/**
 * A job whose cancellation passes on to its children.
 */
public interface ParentJob extends Job {
   /**
    * The cause handed to a child when this job cancels it.
    */
   Throwable getChildJobCancellationCause();
}
