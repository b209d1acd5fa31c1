/*
 * Property read from a given receiver through get, its Getter1 or a receiver-specific delegate.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface Property1 extends PropertyRef, Function1 {
	Object get(Object receiver);
	Getter1 getGetter();
	Object getDelegate(Object receiver);
}
