/*
 * Holds a Unix epoch second plus a nanosecond part that may be negative or exceed one second, and
 * converts the pair to an InstantValue. toInstant first rejects epoch seconds outside
 * InstantValue.MIN and MAX with InstantRangeException. It then floor-normalises the nanoseconds
 * into whole seconds and a remainder in 0 to 999999999. When the adjusted seconds overflow or pass
 * fixed bounds, the result is clamped to MIN or MAX.
 */
package time.clock;

import app.navigation.saved.InstantRangeException;

public final class TimePoint implements InstantConvertible {
    public final long epochSecond;
    public final int nanos;

    public TimePoint(long epochSecond, int nanos) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
    }

    @Override // time.clock.InstantConvertible
    public final InstantValue toInstant() {
        EmptyTimeMarker EMPTY_MARKER = InstantValue.EMPTY_MARKER;
        InstantValue instantValueMIN = InstantValue.MIN;
        if (this.epochSecond < instantValueMIN.epochSecond) {
            // Checked on the raw epoch second, before the nanosecond carry, so a carry that pushes
            // past the limits is clamped further down rather than thrown.
            throw new InstantRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + this.epochSecond + ")", 1);
        }
        InstantValue instantValueMAX = InstantValue.MAX;
        if (this.epochSecond > instantValueMAX.epochSecond) {
            throw new InstantRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + this.epochSecond + ")", 1);
        }
        long nanoValue = this.nanos;
        long nanosPerSecond = 1000000000;
        // Example: nanos = -1 gives a truncated carry of 0, and the check below lowers it to -1,
        // so TimePoint(5, -1) lands on second 4.
        long carrySeconds = nanoValue / nanosPerSecond;
        // floor division of the nanosecond part
        if ((nanoValue ^ nanosPerSecond) < 0 && carrySeconds * nanosPerSecond != nanoValue) {
            carrySeconds--;
        }
        long totalSeconds = this.epochSecond + carrySeconds;
        // on overflow, clamp towards the sign of the epoch second
        if ((this.epochSecond ^ totalSeconds) < 0 && (carrySeconds ^ this.epochSecond) >= 0) {
            if (this.epochSecond > 0) {
                return instantValueMAX;
            }
            return instantValueMIN;
        }
        // Past these fixed bounds the result saturates to MIN or MAX instead of throwing.
        if (totalSeconds < -31557014167219200L) {
            return instantValueMIN;
        }
        if (totalSeconds > 31556889864403199L) {
            return instantValueMAX;
        }
        // Java % keeps the dividend's sign, so -1 % 1000000000 is -1. The bit expression below
        // adds 1000000000 only when the remainder is nonzero and differs in sign from the divisor,
        // which turns -1 into 999999999.
        long nanoRemainder = nanoValue % nanosPerSecond;
        // floor modulo of the nanosecond part
        return new InstantValue(totalSeconds, (int) (nanoRemainder + (((nanoRemainder ^ nanosPerSecond) & (-nanoRemainder | nanoRemainder)) >> 63 & nanosPerSecond)));
    }
}
