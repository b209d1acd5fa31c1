/*
 * Ten payment and transfer kinds, which TransactionTypeMap numbers 1 to 10.
 */
package banking.auth;

public enum BillPaymentType {
    TransferDeposit, TransferSheba, PayInstalment, BillPayment, ChargeCard, TransferCard, DepositBillPayment,
    ChargeDeposit, DepositToDigital, TransferFromDigital
}
