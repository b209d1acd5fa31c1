package mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation

/**
 * Constant names are the route strings, so renaming one changes navigation.
 */
enum class ManageEvdeViaDepositScreens {
    Add,
    ManageDrabeZa,
}
