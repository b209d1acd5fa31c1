/*
 * Kotlin function type with a no-argument invoke that returns an object.
 */
package app.function;

import kotlin.Function;

public interface ActionCallback extends Function {
    Object invoke();
}
