/*
 * Project Provider type extending javax.inject.Provider, implemented by the caching wrappers.
 */
package di.provider;

public abstract interface Provider<T> extends javax.inject.Provider<T> {
}
