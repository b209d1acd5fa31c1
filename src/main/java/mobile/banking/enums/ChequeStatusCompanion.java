/*
 * Declares no members; ChequeStatus.Companion holds an instance of this final class.
 */
package mobile.banking.enums;

public final class ChequeStatusCompanion {
}
