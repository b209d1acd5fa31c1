/*
 * Property contract shared by every property type here, adding const and lateinit flags to
 * Callable.
 */
package reflect;

public interface PropertyRef extends Callable {
	boolean isConst();
	boolean isLateinit();
}
