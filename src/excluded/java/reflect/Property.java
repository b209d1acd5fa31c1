/*
 * Property with no receiver, read through get, its Getter or its delegate.
 */
package reflect;

import kotlin.jvm.functions.Function0;

public interface Property extends PropertyRef, Function0 {
	Object get();
	Getter getGetter();
	Object getDelegate();
}
