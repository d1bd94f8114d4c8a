/*
 * Event loop bound to the thread given at construction, which getThread returns unchanged.
 */
package app.coroutines;

public final class ThreadEventLoop extends EventLoopBase {
   public final Thread thread;

   public ThreadEventLoop(Thread thread) {
      super();
      this.thread = thread;
   }

   @Override
   public Thread getThread() {
      return this.thread;
   }
}
