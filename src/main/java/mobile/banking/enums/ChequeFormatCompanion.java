/*
 * An empty holder exposed as ChequeFormat.Companion that declares no members.
 */
package mobile.banking.enums;

public final class ChequeFormatCompanion {
}
