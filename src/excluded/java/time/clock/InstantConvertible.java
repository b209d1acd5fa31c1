/*
 * Contract for values that can turn themselves into an InstantValue through toInstant.
 */
package time.clock;

public interface InstantConvertible {
    InstantValue toInstant();
}
