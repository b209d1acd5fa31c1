package mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation

import kotlinx.serialization.Serializable

/**
 * Typed routes of the sub-deposit report graph (NavActionHandler kind 13, the serializers of
 * app.compose.serial); Details carries the report's itemId.
 */
@Serializable
sealed interface ReportEvdeViaDepositScreens {
    @Serializable
    data object Filter : ReportEvdeViaDepositScreens

    @Serializable
    data object ReportList : ReportEvdeViaDepositScreens

    @Serializable
    data class Details(val itemId: String) : ReportEvdeViaDepositScreens

    /**
     * Route prefixed with the graph name, e.g. Filter gives "ManageEvdeViaDeposit/Filter".
     */
    val route: String
        get() = "ManageEvdeViaDeposit/${this::class.simpleName}"
}
