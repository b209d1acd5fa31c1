/*
 * Deposit actions for login, refresh and add, declared without codes or fields.
 */
package mobile.banking.enums;

public enum DepositAction {
   DEPOSIT_LOGIN,
   DEPOSIT_REFRESH,
   DEPOSIT_ADD;

}
