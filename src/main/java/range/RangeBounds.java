/*
 * Exposes a range's lower bound and inclusive upper bound as Comparable values.
 */
package range;

public interface RangeBounds {
    Comparable getStart();

    Comparable getEndInclusive();
}
