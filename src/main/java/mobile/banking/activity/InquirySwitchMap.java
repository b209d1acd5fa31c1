/*
 * Table from InquiryStatus ordinals to case numbers. Only Inquiry is listed, with 1, and every
 * other constant stays 0, so a switch on it can tell only Inquiry apart from the rest.
 */
package mobile.banking.activity;

import mobile.banking.enums.InquiryStatus;

public abstract class InquirySwitchMap {
    public static final int[] $SwitchMap$mobile$banking$enums$InquiryStatus;

    static {
        int[] iArr = new int[InquiryStatus.values().length];
        try {
            iArr[InquiryStatus.Inquiry.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$mobile$banking$enums$InquiryStatus = iArr;
    }
}
