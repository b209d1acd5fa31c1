/*
 * Stores true under the migration-completed preference key that is built from the current
 * WalletState token.
 */
package app.card.flow2

import app.prefs.keys.PreferenceKeys
import mobile.banking.util.AppHelper
import wallet.state.WalletState

internal fun resetCardFlags() {
    AppHelper.putPrefBoolean(
        PreferenceKeys.isMigrationCompleted(
            WalletState.currentToken
        ), true
    )
}
