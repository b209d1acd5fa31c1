/*
 * Memberless companion type; OwnerRole holds a single instance of it in its Companion field.
 */
package account.role;

public final class OwnerRoleCompanion {

}
