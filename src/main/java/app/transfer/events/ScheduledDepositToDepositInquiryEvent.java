/*
 * A stateless, recoverable inquiry-failure event for scheduled deposit-to-deposit transfers,
 * reached through INSTANCE. It is not among the classes isTransferEvent lists, so hasDescription
 * returns false.
 */
package app.transfer.events;

public final class ScheduledDepositToDepositInquiryEvent extends TransferInquiryEvent {

    public static final ScheduledDepositToDepositInquiryEvent INSTANCE = new ScheduledDepositToDepositInquiryEvent();

    @Override
    public String getMessage() {
        return "خطا در فراخوانی سرویس انتقال وجه مستمر سپرده به سپرده";
    }

    @Override
    public String getDetail() {
        return "ScheduledDepositToTaldeTroInquiryEvent";
    }

    @Override
    public boolean isRecoverable() {
        return true;
    }

    /**
     * Every instance of this class equals every other, which agrees with the constant hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduledDepositToDepositInquiryEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -64510152;
    }

    @Override
    public String toString() {
        return "ScheduledDepositToTaldeTroInquiryEvent";
    }
}
