package mobile.banking.enums;

import java.io.Serializable;

/**
 * Card request kinds; Default has no numeric code of its own.
 */
public enum CardRequestType implements Serializable {
    Default,
    CardBlock,
    ThirdPassword,
    CancelThirdPassword,
    BlockCardPin2,
    ActivatePinValidationState,
    DeactivatePinValidationState,
    ActivateAndDeactivatePinValidationState,
    GetCardOTPThroughPayment,
    GetCardOTPThroughMBSMessageBox,
    GetCardOTPThroughMBSOTPDialog,
    ChargeReport,
    ChangeMainAccountOfCard,
    GetCardOTPFromCardTransactionActivity,
    ChangePin,
    Invoice,
    Widget,
    MyCardForWidget,
    SelectMBSAddLimitation,
    SelectMBSReportLimitation,
    // The card row's charge, transfer and bill buttons (CardRecyclerAdapter): the card list is
    // asked again before each, under its own code.
    CardCharge,
    CardTransfer,
    CardBill;

    /**
     * Codes 1 to 22 map onto the constants after Default in declaration order, so code n equals
     * ordinal n. Any other value, including 0, negatives and 23 or more, returns Default. Adding a
     * constant needs a matching case here.
     */
    public static CardRequestType fromCode(int i) {
        switch (i) {
            case 1:
                return CardBlock;
            case 2:
                return ThirdPassword;
            case 3:
                return CancelThirdPassword;
            case 4:
                return BlockCardPin2;
            case 5:
                return ActivatePinValidationState;
            case 6:
                return DeactivatePinValidationState;
            case 7:
                return ActivateAndDeactivatePinValidationState;
            case 8:
                return GetCardOTPThroughPayment;
            case 9:
                return GetCardOTPThroughMBSMessageBox;
            case 10:
                return GetCardOTPThroughMBSOTPDialog;
            case 11:
                return ChargeReport;
            case 12:
                return ChangeMainAccountOfCard;
            case 13:
                return GetCardOTPFromCardTransactionActivity;
            case 14:
                return ChangePin;
            case 15:
                return Invoice;
            case 16:
                return Widget;
            case 17:
                return MyCardForWidget;
            case 18:
                return SelectMBSAddLimitation;
            case 19:
                return SelectMBSReportLimitation;
            case 20:
                return CardCharge;
            case 21:
                return CardTransfer;
            case 22:
                return CardBill;
            default:
                return Default;
        }
    }
}
