package core;

/**
 * The two kinds of user: a payment (card) user, who logs in with a card, and a bank user, who
 * logs in to the deposit services.
 */
public enum AppUserType {
    PaymentUser,
    BankUser
}
