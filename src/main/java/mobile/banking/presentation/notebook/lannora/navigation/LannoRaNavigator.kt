/*
 * Adds a NavController extension that navigates to the add-or-edit loan destination, keyed by loan
 * id.
 */
package mobile.banking.presentation.notebook.lannora.navigation

import androidx.navigation.NavController
import mobile.core.model.notebook.LannoRaDomainEntity

fun NavController.navigateToUpsert(loanDetail: LannoRaDomainEntity?) {
    // A null loan gives a null loanId, the destination's default.
    navigate(LannoRaScreens.UpsertLannoRaScreen(loanDetail?.id))
}
