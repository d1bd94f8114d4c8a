/*
 * Holds two named marker symbols and builds event loops bound to whichever thread calls
 * createEventLoop.
 */
package app.coroutines;

import app.coroutines.internal.Symbol;

public final class ThreadLocalEventLoop {
   public static final Symbol removedTask = new Symbol("REMOVED_TASK");
   public static final Symbol closedEmpty = new Symbol("CLOSED_EMPTY");

   public static final EventLoop createEventLoop() {
      Thread thread = Thread.currentThread();
      return new ThreadEventLoop(thread);
   }
}
