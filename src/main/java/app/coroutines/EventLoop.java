package app.coroutines;

/**
 * Base type of the event loops handed out by ThreadLocalEventLoop.
 */
public abstract class EventLoop {
}
