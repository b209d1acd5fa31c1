package mobile.banking.presentation.transfer.deposit.navigation

import androidx.navigation.NavController
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * These defaults differ from the route's own: callers get a source button and a notebook origin
 * unless told otherwise, while fromNotebook and charity must always be given to the route itself.
 */
fun NavController.navigateToInquiryScreen(
    showSourceButton: Boolean = true,
    destIban: BelneLixDomainEntity? = null,
    alsaVio: CydeRexDomainEntity? = null,
    fromNotebook: Boolean = true,
    sourceDepositNumber: String? = null,
    charity: Boolean = false
) {
    // Destinations are passed whole and go through the serializing nav types declared on the
    // route.
    navigate(
        TaldeTroScreens.InquiryScreen(
            showSourceButton = showSourceButton,
            destIban = destIban,
            alsaVio = alsaVio,
            fromNotebook = fromNotebook,
            sourceDepositNumber = sourceDepositNumber,
            charity = charity
        )
    )
}
