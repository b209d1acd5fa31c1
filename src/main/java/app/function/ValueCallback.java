/*
 * One-argument Kotlin function over objects that redeclares its inherited invoke.
 */
package app.function;

import kotlin.jvm.functions.Function1;

public interface ValueCallback extends Function1<Object, Object> {
    Object invoke(Object obj);
}
