package app.coroutines;

/**
 * An event loop that runs on one thread, reported by getThread.
 */
public abstract class EventLoopBase extends EventLoop {
   /**
    * Loops made by createEventLoop report the thread that created them.
    */
   public abstract Thread getThread();
}
