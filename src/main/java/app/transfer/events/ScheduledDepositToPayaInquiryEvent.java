/*
 * A stateless, recoverable inquiry-failure event for scheduled Paya transfers, reached through
 * INSTANCE. Because isTransferEvent lists this class, hasDescription returns true. Its detail name
 * is also the toConfirmModel value.
 */
package app.transfer.events;

public final class ScheduledDepositToPayaInquiryEvent extends TransferInquiryEvent {

    public static final ScheduledDepositToPayaInquiryEvent INSTANCE = new ScheduledDepositToPayaInquiryEvent();

    @Override
    public String getMessage() {
        return "خطا در فراخوانی سرویس انتقال وجه مستمر پایا";
    }

    @Override
    public String getDetail() {
        return "ScheduledDepositToPayaTransferInquiryEvent";
    }

    @Override
    public boolean isRecoverable() {
        return true;
    }

    /**
     * Type alone decides equality, which agrees with the fixed hashCode below.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduledDepositToPayaInquiryEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1782318693;
    }

    @Override
    public String toString() {
        return "ScheduledDepositToPayaTransferInquiryEvent";
    }
}
