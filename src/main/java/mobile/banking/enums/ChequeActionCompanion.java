package mobile.banking.enums;

/**
 * Has no members; it is only the instance held as ChequeAction.Companion.
 */
public final class ChequeActionCompanion {
}
