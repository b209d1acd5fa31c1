/*
 * Marker for closed float ranges that inherits the bounds accessors of RangeBounds and adds no
 * members.
 */
package range;

public interface ClosedFloatRange extends RangeBounds {
}
