/*
 * Companion holder with no members; AccountState exposes one instance of it as Companion.
 */
package account.role;

public final class AccountStateCompanion {

}
