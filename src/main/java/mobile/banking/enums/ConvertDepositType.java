package mobile.banking.enums;

/**
 * The direction of a deposit/Sheba number conversion that ConvertCardShebaDepositActivity sends; its
 * ordinal is kept in sendType and read back by the response screen.
 */
public enum ConvertDepositType {

    DepositToSheba, ShebaToDeposit

}
