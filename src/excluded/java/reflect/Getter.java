/*
 * Getter for a property with no receiver, callable as a zero-argument Kotlin function.
 */
package reflect;

import kotlin.jvm.functions.Function0;

public interface Getter extends Accessor, Function0 {}
