/*
 * Read access to a lazily held value and whether it is set.
 */
package app.core.coroutine;

public interface LazyValue {

    Object getValue();

    boolean isInitialized();
}
