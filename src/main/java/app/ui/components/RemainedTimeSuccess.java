/*
 * Value holder for a remaining time, with equality, hashing and text all built from that single
 * long.
 */
package app.ui.components;

public final class RemainedTimeSuccess implements RemainedTimeState {
    public final long remainedTime;

    public RemainedTimeSuccess(long remainedTime) {
        this.remainedTime = remainedTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemainedTimeSuccess)) {
            return false;
        }
        RemainedTimeSuccess remainedTimeSuccess = (RemainedTimeSuccess) other;
        // Two instances are equal exactly when their longs match, so 5000 equals 5000 but not
        // 5001.
        return this.remainedTime == remainedTimeSuccess.remainedTime;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.remainedTime);
    }

    @Override
    public final String toString() {
        // The text omits the class name, so a value of 30 reads Success(remainedTime=30).
        return "Success(remainedTime=" + this.remainedTime + ")";
    }
}
