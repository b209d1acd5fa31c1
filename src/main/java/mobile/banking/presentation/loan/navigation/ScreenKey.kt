package mobile.banking.presentation.loan.navigation

/**
 * Marks a loan route whose screen key is looked up in the screen-key table by its class (see
 * LoanScreens); it carries no value of its own.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ScreenKey
