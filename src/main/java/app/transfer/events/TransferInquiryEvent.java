package app.transfer.events;

import loan.event.StateEvent;
import transfertype.TransferNavObject;

/**
 * The inquiry route hands its chosen event on as a {@link TransferNavObject} (the reason sheet forwards
 * the event itself), and the confirm screen parses {@link #toConfirmModel()} back with
 * TaldeTroInquiryStateEvent.parseStateEventFromEventName.
 */
public abstract class TransferInquiryEvent implements StateEvent, TransferNavObject {

    /** The confirm route's argument: the detail is the Kotlin inquiry event's eventName(). */
    public final String toConfirmModel() {
        return getDetail();
    }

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

    /**
     * Whether the reason form asks for a description (bradarel.FilterBottomSheetContent): the
     * inter-bank transfers listed in {@link #isTransferEvent()}, whose requests carry one.
     */
    public boolean hasDescription() {
        return isTransferEvent();
    }
}
