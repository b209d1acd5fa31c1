package mobile.banking.enums;

/**
 * A status InquirySwitchMap switches on; only the constant it names stands here.
 */
public enum InquiryStatus {

    Inquiry

}
