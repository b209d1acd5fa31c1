package flavor

/**
 * The bank a build serves (MobileApplication.bankConfig). Screens whose deposit or loan numbers
 * follow one bank's layout compare the build's flavour with [BankConfig] and [AppFlavor]; any other
 * flavour, such as [Default], uses the regular layout.
 */
sealed interface BankFlavor {

    /**
     * The deposit numbers the app accepts: 1 to 30 digits, dots and hyphens, with at least one
     * digit and no two separators side by side (the check the deposit number fields use).
     */
    fun cardNumberChecker(): Regex =
        Regex("^(?!.*([.-])[.-])(?!.*[^\\d.-])(?=.*\\d)(?=.*\\d)[\\d.-]{1,30}$")

    /** The checks of this bank's numbers that JCConvertAccountResult asks for a deposit destination. */
    fun getBankChecker(): BankChecker = BankChecker(cardNumberChecker())

    /** The build's default bank (MobileBankApplication's config.BankConfig.DEFAULT). */
    data object Default : BankFlavor
}

/** Tells whether a deposit number is one of this bank's: the deposit number check the deposit fields use. */
class BankChecker(private val depositNumber: Regex) {
    fun isCurrentBankDeposit(number: String?): Boolean = number != null && depositNumber.matches(number)
}

/** The flavour whose numbers use the medium part layout (BankType.RESALAT). */
data object BankConfig : BankFlavor

/** The flavour whose deposit numbers are kept whole (BankType.SEPAH). */
data object AppFlavor : BankFlavor {
    /**
     * The bank that owns the app, whose cheque inquiry the settings menus title as the owner's
     * (SettingListActivity, SettingsMenuFragment, BelnotixLansaNexReceivers*): the first commit's
     * default bank, the one a build starts as.
     */
    @JvmField
    val OWNER: BankFlavor = BankFlavor.Default

    /** The same owner bank, under the name the cheque receivers screens compare with. */
    @JvmField
    val PRIMARY: BankFlavor = BankFlavor.Default
}
