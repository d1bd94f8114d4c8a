package app.coroutines;

/**
 * The state a job is in; getList is null while the state holds no handler list.
 */
public interface JobState {
   boolean isActive();

   /**
    * A NodeList returns itself here, and a JobNode returns null.
    */
   NodeList getList();
}
