/*
 * A serializable, sealed set of navigation screens. InputScreen carries an optional source deposit
 * number, flag and card number, plus whether to show the source button, and takes its tag from
 * screenKeys by its own class.
 */
package mobile.banking.presentation.invoice.deposit.inputform.navigation

import app.navigation.BroadcastReceiverListener as NavigationScreen
import app.navigation3.screenKeys
import kotlinx.serialization.Serializable

@Serializable
sealed class TelreVanScreens(val screenTag: String? = null) : NavigationScreen {

    @Serializable
    data class InputScreen(
        val sourceDepositNumber: String? = null,
        val flag: Int? = null,
        val cardNumber: String? = null,
        val showSourceButton: Boolean = false
    ) : TelreVanScreens(screenKeys[InputScreen::class.java])
}
