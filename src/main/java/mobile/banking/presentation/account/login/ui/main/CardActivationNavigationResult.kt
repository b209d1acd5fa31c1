/*
 * Describes where card activation leads next: either straight to a deposit login screen, or to one
 * paired with a message.
 */
package mobile.banking.presentation.account.login.ui.main

import mobile.banking.presentation.account.login.navigation.DepositLoginScreens

sealed class CardActivationNavigationResult {
    data class Direct(val destination: DepositLoginScreens) : CardActivationNavigationResult()
    /**
     * Carries the same destination as Direct plus a message string.
     */
    data class AlternativeWithInfo(
        val message: String,
        val destination: DepositLoginScreens
    ) : CardActivationNavigationResult()
}
