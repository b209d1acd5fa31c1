/*
 * Kotlin function type whose invoke takes two objects and returns one.
 */
package app.function;

import kotlin.Function;

public interface SuspendAction extends Function {
    Object invoke(Object obj, Object obj2);
}
