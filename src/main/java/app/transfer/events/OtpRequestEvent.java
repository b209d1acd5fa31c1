/*
 * Describes a failed one-time-password request for one of four transfer kinds, picked by an
 * integer code. The shared constants use codes 0 to 3. getMessage, getDetail and isRecoverable
 * each switch on that code, so the code alone fixes every text the event reports.
 */
package app.transfer.events;


public final class OtpRequestEvent extends TransferEvent {

    public static final OtpRequestEvent PAYA_SCHEDULE = new OtpRequestEvent(0);

    public static final OtpRequestEvent POL_TRANSFER = new OtpRequestEvent(1);

    public static final OtpRequestEvent TO_DEPOSIT_SCHEDULE = new OtpRequestEvent(2);

    public static final OtpRequestEvent TRANSFER = new OtpRequestEvent(3);

    /**
     * Public and final, so the texts an event gives never change during its lifetime.
     */
    public final int code;

    /**
     * Any int is accepted. A code outside 0 to 2 behaves like TRANSFER in every method below.
     */
    public OtpRequestEvent(int code) {
        super();
        this.code = code;
    }

    @Override
    public String getMessage() {
        switch (code) {
            case 0:
                return "خطا در فراخوانی سرویس درخواست رمز پویا برای انتقال وجه مستمر پایا";
            case 1:
                return "خطا در فراخوانی سرویس درخواست رمز پویا برای انتقال وجه پل";
            case 2:
                return "خطا در فراخوانی سرویس درخواست رمز پویا برای انتقال وجه مستمر";
            // Code 3 and any unlisted code land here. For example, new OtpRequestEvent(7) and new
            // OtpRequestEvent(-1) both report the same message as TRANSFER.
            default:
                return "خطا در فراخوانی سرویس درخواست رمز پویا برای انتقال وجه سپرده به سپرده، پایا و ساتنا";
        }
    }

    @Override
    public String getDetail() {
        switch (code) {
            case 0:
                return "PayaScheduleOTPRequestEvent";
            case 1:
                return "PolTransferOTPRequestEvent";
            case 2:
                return "ToDepositScheduleOTPRequestEvent";
            // Same fallback as getMessage, so an unlisted code such as 9 yields
            // "TransferOTPRequestEvent".
            default:
                return "TransferOTPRequestEvent";
        }
    }

    @Override
    public boolean isRecoverable() {
        // StateEvent's third member (the inquiry events answer true); every OTP request kind
        // answers false.
        switch (code) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            default:
                return false;
        }
    }
}
