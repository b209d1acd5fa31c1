package mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation

enum class ReportEvdeViaDepositScreens {
    Filter,
    ReportList,
    Details;

    /**
     * Route prefixed with the graph name, e.g. Filter gives "ManageEvdeViaDeposit/Filter".
     */
    val route: String
        get() = "ManageEvdeViaDeposit/${this.name}"
}
