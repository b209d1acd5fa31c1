/*
 * Enumerates the roles a person can hold on an account, such as owner, signer, opener or
 * recommender, plus UNKNOWN, REMOVED and OTHERS.
 */
package account.role;

import kotlin.enums.EnumEntries;

public enum OwnerRole {
    UNKNOWN,
    OWNER,
    SIGNER,
    OWNER_SIGNER,
    OPENER,
    RECOMMENDER,
    REMOVED,
    OTHERS;

    public static final OwnerRoleCompanion Companion = new OwnerRoleCompanion();

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
