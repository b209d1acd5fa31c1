/*
 * Marker interface over Kotlin's Function that declares no methods.
 */
package app.function;

import kotlin.Function;

public interface ArgLambdaMarker extends Function {
}
