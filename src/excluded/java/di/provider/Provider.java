package di.provider;

import n7.a_2;

/**
 * Marker type so scoped wrappers can recognise one another.
 */
public abstract interface Provider extends a_2 {
}
