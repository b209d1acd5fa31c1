/*
 * Getter callable as a one-argument Kotlin function, the form returned by Property1.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface Getter1 extends Accessor, Function1 {}
