package mobile.banking.adapter;

/**
 * Card operations offered in the card service menus.
 */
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
    Limitation
}
