/*
 * Empty companion type; OfferStatus keeps one instance in its Companion field.
 */
package account.status;

public final class OfferStatusCompanion {
}
