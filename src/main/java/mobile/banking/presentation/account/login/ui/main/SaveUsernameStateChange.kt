package mobile.banking.presentation.account.login.ui.main

/**
 * Passes the new save-username flag through unchanged.
 */
internal class SaveUsernameStateChange(private val onSaveUsernameStateChanged: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(saveUsername: Boolean) {
        this.onSaveUsernameStateChanged(saveUsername)
    }
}
