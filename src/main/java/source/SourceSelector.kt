package source

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.report3.ReportManagerProvider
import mob.banking.android.R
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.util.AppUtils
import mobile.banking.util.CardDataStore
import wallet.state.WalletState

/**
 * The source card selector (ChargeScreenLambda's source row), called in its compiled form: it
 * shows the chosen card's masked number under its title; while [enabled], a tap lists the stored
 * source cards (the card store's for a logged-in user, the wallet's otherwise) and the picked card's
 * number goes to [onSelect], which looks the card up again by that number.
 */
object SourceSelector {

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        modifier: Modifier, enabled: Boolean, source: EncryptedRecord2?, hint: String?,
        onSelect: (Any?) -> Unit, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            var expanded by remember { mutableStateOf(false) }
            Text(
                text = stringResource(R.string.card),
                color = Color.Gray,
                modifier = modifier.padding(start = 12.dp, end = 12.dp),
            )
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = source?.accountNumber?.let { CardDataStore.maskCardNumber(it) } ?: hint.orEmpty(),
                    modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { expanded = true }.padding(12.dp),
                )
                DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    storedCardNumbers().forEach { number ->
                        DropdownMenuItem(
                            text = { Text(CardDataStore.maskCardNumber(number)) },
                            onClick = {
                                expanded = false
                                onSelect(number)
                            },
                        )
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The stored source cards' numbers, in the two stores CardDataStore.findCardByNumber reads. */
    private fun storedCardNumbers(): List<String> =
        if (AppUtils.isLoggedIn()) {
            ReportManagerProvider.getInstance().cardStore.findAll(EncryptedRecord2::class.java, -1)
                ?.mapNotNull { (it as? EncryptedRecord2)?.accountNumber }.orEmpty()
        } else {
            WalletState.itemsById?.keys?.filterNotNull().orEmpty()
        }
}
