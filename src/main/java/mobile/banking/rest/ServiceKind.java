/*
 * Lists the backend services a call can target. toString gives the name used for each service, and
 * depositService reports itself as mobileBank.
 */
package mobile.banking.rest;

import mobile.banking.viewmodel.EnumEntriesHelper;

public enum ServiceKind {
    unknown,
    @p7.c
    depositService,
    cardService,
    preLogin,
    mobileBank,
    evraBex;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    // The deposit service is served under the mobileBank name
    @Override
    public String toString() {
        if (this == ServiceKind.depositService) {
            return "mobileBank";
        }

        // Every other constant uses its declared name; for example, cardService gives
        // "cardService".
        return name();
    }
}
