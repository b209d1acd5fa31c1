package mobile.banking.message;

import mobile.banking.enums.TransferType;

/**
 * The message TaldeTroActivity sends for a periodic transfer: the transfer values, the kind of
 * transfer it repeats (Paya, Satna or the default one) and the period the form gives. Its type code
 * and body layout stand nowhere in the tree, so it keeps SignedRequest's defaults for them.
 */
public class PeriodicTransferMessage extends TaldeTroBaseMessage {

    public String day;
    public String dayType;
    public String count;
    public String hour;

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    // null: the default periodic kind, which names no transfer type.
    public TransferType transferType;

    public void setTransferTypePaya() {
        this.transferType = TransferType.Paya;
    }

    public void setTransferTypeSatna() {
        this.transferType = TransferType.Satna;
    }

    public void setTransferTypeDefault() {
        this.transferType = null;
    }
}
