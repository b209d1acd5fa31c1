/*
 * Property with no receiver that also exposes a Setter for writing it.
 */
package reflect;

public interface MutableProperty extends Property, PropertyRef {
	Setter getSetter();
}
