/*
 * Checks how JobSupport links parent and child jobs: a parent's cancellation reaches an attached
 * child, a disposed handle no longer does, and a child's failure cancels the parent only once. It
 * also checks EmptyState's active flag, that each thread's created event loop belongs to that
 * thread, and that UnconfinedDispatcher never dispatches.
 */
package app.coroutines;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class JobTreeTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts with a fresh, active
     * parent and child.
     */
    private final JobSupport parent = new JobSupport(true);
    private final JobSupport child = new JobSupport(true);

    @Test
    public void parentCancellationCancelsAttachedChild() {
        parent.attachChild(child);

        // tryCancel takes a snapshot of the parent's NodeList and invokes each node outside the
        // lock. The node that attachChild registered is handed the cause, and the test expects
        // that to cancel the child.
        assertTrue(parent.tryCancel(new CancellationException("stop")));

        assertTrue(child.isCancelled());
        assertFalse(child.isActive());
    }

    @Test
    public void childCancelledCancelsParentOnlyOnce() {
        ChildHandle handle = parent.attachChild(child);

        assertTrue(handle.childCancelled(new IllegalStateException("boom")));
        assertTrue(parent.isCancelled());
        // The parent is already cancelled, so a second report is expected to return false.
        assertFalse(handle.childCancelled(new IllegalStateException("again")));
    }

    @Test
    public void disposedNodeIsNotInvokedOnCancel() {
        // dispose removes the node from the parent's NodeList, so the later cancel has nothing to
        // invoke. Because null is not a Throwable, tryCancel builds a CancellationException as the
        // cause.
        parent.attachChild(child).dispose();

        assertTrue(parent.tryCancel(null));

        assertFalse(child.isCancelled());
        assertTrue(child.isActive());
    }

    @Test
    public void emptyStateIsActiveOnlyWhenCreatedActive() {
        assertTrue(new EmptyState(true).isActive());
        assertFalse(new EmptyState(false).isActive());
    }

    @Test
    public void createdEventLoopRunsOnCallingThread() throws InterruptedException {
        EventLoopBase here = (EventLoopBase) ThreadLocalEventLoop.createEventLoop();
        assertSame(Thread.currentThread(), here.getThread());

        // The other thread's loop comes back through the AtomicReference. The join below makes
        // that write visible here before it is read.
        AtomicReference<EventLoopBase> loop = new AtomicReference<>();
        Thread other = new Thread(
                () -> loop.set((EventLoopBase) ThreadLocalEventLoop.createEventLoop()));
        other.start();
        other.join();

        assertSame(other, loop.get().getThread());
        assertNotSame(here, loop.get());
    }

    @Test
    public void unconfinedDispatcherNeverDispatches() {
        UnconfinedDispatcher dispatcher = UnconfinedDispatcher.INSTANCE;

        // EmptyCoroutineContext is enough here, since the test expects dispatching never to be
        // needed, whatever the context.
        assertFalse(dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        assertThrows(UnsupportedOperationException.class,
                () -> dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> { }));
    }
}
