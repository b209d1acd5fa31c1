package mobile.banking.entity;

/**
 * The home-screen widget's card (number and one-time code), kept in SessionState.loanState and
 * saved per widget id as JSON; it stores no record bytes and ignores any data given to it.
 */
public final class EmptyRecord extends BaseRecord {
    public String cardNumber;
    public String otpCode;
    /** The pinned card's account number, as WidgetPinRunnable copies it. */
    public String accountNumber;

    public EmptyRecord() {
        String str = "";
        this.cardNumber = str;
        this.otpCode = str;
    }

    @Override
    public final byte[] getRecStoreData() {
        return new byte[0];
    }

    @Override
    public final void setData(byte[] data) {
    }
}
