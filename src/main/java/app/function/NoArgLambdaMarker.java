/*
 * Kotlin Function subtype with no methods, used only as a type tag.
 */
package app.function;

import kotlin.Function;

public interface NoArgLambdaMarker extends Function {
}
