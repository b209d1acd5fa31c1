/*
 * Kotlin function type whose invoke takes five objects and returns one.
 */
package app.function;

import kotlin.Function;

public interface FiveArgFunction extends Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
