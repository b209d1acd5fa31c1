/*
 * Property read through a receiver that also exposes a Setter1 for writing it.
 */
package reflect;

public interface MutableProperty1 extends Property1, PropertyRef {
	Setter1 getSetter();
}
