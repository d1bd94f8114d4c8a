/*
 * Lets a child job report its cancellation to the parent through childCancelled.
 */
package app.coroutines;

public interface ChildHandle extends Disposable {
   boolean childCancelled(Throwable cause);
}
