package mobile.banking.enums;

/**
 * Has no members; it is only the instance held as TransactionType.Companion.
 */
public final class TransactionTypeCompanion {
}
