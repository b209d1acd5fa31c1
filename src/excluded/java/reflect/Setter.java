/*
 * Setter callable as a one-argument Kotlin function, the form returned by MutableProperty.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface Setter extends EventFunction, Function1 {}
