/*
 * Contract for clocks that report the current time as a TimeMark through now().
 */
package time.clock;

public interface TimeSource {
    TimeMark now();
}
