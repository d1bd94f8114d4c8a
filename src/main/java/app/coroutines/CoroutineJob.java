package app.coroutines;

/**
 * The job interface: a job is active until it is cancelled.
 */
public interface CoroutineJob {
   boolean isActive();

   /**
    * Once true, this stays true, and a cancelled job reports itself inactive.
    */
   boolean isCancelled();
}
