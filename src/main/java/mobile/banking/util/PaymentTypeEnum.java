package mobile.banking.util;

/**
 * The kind of bill a bill inquiry opens: an electricity bill (bill id alone), a bill with a bill
 * id and payment id, or a mobile bill (a mobile number, no bill id).
 */
public enum PaymentTypeEnum {
    ELECTRICITY,
    BILL_ID,
    MOBILE
}
