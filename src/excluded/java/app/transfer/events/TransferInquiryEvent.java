package app.transfer.events;

import loan.event.StateEvent;

public abstract class TransferInquiryEvent implements StateEvent {

    /**
     * True only for the listed subclasses; ScheduledDepositToDepositInquiryEvent is not among them
     * and returns false.
     */
    public final boolean isTransferEvent() {
        return (this instanceof PayaTransferInquiryEvent)
                || (this instanceof PolTransferInquiryEvent)
                || (this instanceof SatchelDepositToPayaTransferInquiryEvent)
                || (this instanceof SatchelDepositToSatnaTransferInquiryEvent)
                || (this instanceof SatnaTransferInquiryEvent)
                || (this instanceof ScheduledDepositToPayaInquiryEvent)
                || (this instanceof SatchelDepositToPolTransferInquiryEvent);
    }
}
