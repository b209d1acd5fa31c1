/*
 * Two transaction kinds, CardTransaction and DepositTransaction, carrying no data.
 */
package mobile.banking.enums;

public enum TransactionType2 {
    CardTransaction,
    DepositTransaction;

}
