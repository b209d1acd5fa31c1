/*
 * Names eleven card service operations, such as balance, charge, transfer, PIN change, card
 * blocking and limitation.
 */
package mobile.banking.adapter;

public enum CardServiceType {
    Balance,
    Charge,
    Transfer,
    BillPayment,
    Invoice,
    ChangePin,
    BlockCard,
    CardOtp,
    ChangeMainAccountOfCard,
    MoneyRequest,
    Limitation,
}
