/*
 * Supplies one object through a single no-argument getter.
 */
package app.util.supplier;

public interface GeneratedComponentOwner {
    Object get();
}
