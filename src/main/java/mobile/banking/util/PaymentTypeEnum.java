package mobile.banking.util;

/**
 * The kind of bill a bill inquiry opens (DialogUtil.getPaymentType): an electricity bill (bill
 * type 2), any other bill with a bill id and payment id, or a mobile bill (no bill id).
 */
public enum PaymentTypeEnum {
    ELECTRICITY,
    BILL_ID,
    MOBILE
}
