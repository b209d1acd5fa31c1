/*
 * Supplies a raw set of keys through a single getter method.
 */
package app.serialization.internal;

import java.util.Set;

public interface KeySetProvider {
    Set getKeys();
}
