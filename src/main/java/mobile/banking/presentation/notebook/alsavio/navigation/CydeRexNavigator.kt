/*
 * Helpers that push the select and upsert routes, handing the select route the current deposit.
 */
package mobile.banking.presentation.notebook.alsavio.navigation

import androidx.navigation.NavController
import mobile.banking.util.isMeaningful
import mobile.core.model.notebook.CydeRexDomainEntity

fun NavController.navigateToSelectDestination(currentDeposit: String?) {
    navigate(CydeRexScreens.AlsaVioSelectScreen())
    // Runs after navigate, so the key lands on the select screen's new entry, and only when
    // isMeaningful passes.
    if (currentDeposit.isMeaningful())
        currentBackStackEntry?.savedStateHandle?.set(
            "selectedDestination", currentDeposit
        )
}

fun NavController.navigateToUpsertAlsaVio(entity: CydeRexDomainEntity?) {
    navigate(CydeRexScreens.UpsertAlsaVioScreen(entity))
}
