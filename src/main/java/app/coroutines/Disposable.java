/*
 * Declares one method, dispose, for releasing a registration or resource.
 */
package app.coroutines;

public abstract interface Disposable {
   void dispose();
}
