/*
 * Declares an empty final class with no fields or methods.
 */
package mobile.banking.enums;

public final class DocumentTypeCompanion {
}
