/*
 * Extends Callable with function modifier flags and also makes the handler a Kotlin Function.
 */
package reflect;

import kotlin.Function;

public interface EventHandler extends Callable, Function {
	boolean isInfix();
	boolean isInline();
	boolean isOperator();
	boolean isExternal();

	@Override
	boolean isSuspend();
}
