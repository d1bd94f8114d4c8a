/*
 * Marker interface that ties Job to CoroutineJob without adding any members.
 */
package app.coroutines;

public abstract interface Job extends CoroutineJob {
}
