/*
 * Names the service kinds as plain constants without codes.
 */
package mobile.banking.enums;

public enum ServiceType {
    Charge,
    Bill,
    Transfer,
    Invoice,
    Loan,
    Cheque,
    ChequeBlock,
    ChequeRegister,
    LansaNexReceivers,
    EasyTransfer,
    CardToCard,
    CardOTP,
    Merging,
    OldLoan,
    NewLoan,
}
