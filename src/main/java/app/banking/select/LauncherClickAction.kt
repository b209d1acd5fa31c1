package app.banking.select

import androidx.activity.result.ActivityResultLauncher
import mobile.banking.presentation.card.common.CardUtils

/**
 * The source card field's click (JCSourceCardSelect), as CardTransactionActivity's source card
 * click chooses its picker: where the second-generation card list is in use (a logged-out user),
 * the card list screen ([fallbackLancher]); else the saved cards' picker ([launcher], the quick
 * action's card mode). A field that is not [enabled] opens nothing.
 */
fun LauncherClickAction(
    enabled: Boolean,
    launcher: ActivityResultLauncher<Any>,
    fallbackLancher: ActivityResultLauncher<Unit>,
) {
    if (!enabled) return
    if (CardUtils.hasGen2CardList()) {
        fallbackLancher.launch(Unit)
    } else {
        launcher.launch(Unit)
    }
}
