/*
 * Setter callable as a two-argument Kotlin function, the form returned by MutableProperty1.
 */
package reflect;

import kotlin.jvm.functions.Function2;

public interface Setter1 extends EventFunction, Function2 {}
