/*
 * Kotlin function type whose invoke takes three objects and returns one.
 */
package app.function;

import kotlin.Function;

public interface Function3 extends Function {
    Object invoke(Object obj, Object obj2, Object obj3);
}
