/*
 * Describes a callable member that can be invoked with positional arguments or an argument map,
 * and reports its name, parameters, return type, modifiers and visibility.
 */
package reflect;

import java.util.List;
import java.util.Map;

public interface Callable extends Annotated {
	Object call(final Object... args);
	Object callBy(final Map args);
	String getName();
	List getTypeParameters();
	List getParameters();
	TypeInfo getReturnType();
	boolean isAbstract();
	boolean isSuspend();
	boolean isFinal();
	boolean isOpen();
	Visibility getVisibility();
}
