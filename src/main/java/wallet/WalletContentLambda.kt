package wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.DimenDp
import mob.banking.android.R
import mobile.banking.data.wallet.model.WalletCollectionResponseDomainEntity
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import walletui.WalletItemUI

/**
 * Written from its caller (the wallet list body, ScreenContentLambda's second screen, kind 5): the
 * wallet's accounts, one WalletItemUI card each. The callbacks come in the list screen's order:
 * charge, balance inquiry, invoice inquiry and details (a tap on the card).
 */
@Suppress("UNCHECKED_CAST")
class WalletContentLambda(
    private val wallets: WalletCollectionResponseDomainEntity,
    private val onCharge: Any?,
    private val onBalance: Any?,
    private val onInvoice: Any?,
    private val onDetails: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Accounts() }
        // The remembered lambda around this class (ScreenContentLambda's wallet list) passes "same"
        // bits while its own group is what a new list invalidates; this inner group is not, so it is
        // forced (the force flag, 1) and Accounts checks the list itself, else the cards keep the old list.
        (content as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }

    @Composable
    private fun Accounts() {
        val rial = painterResource(R.drawable.ic_rial)
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(DimenDp.dimen8),
        ) {
            items(wallets.accounts.orEmpty()) { account ->
                WalletItemUI(
                    account = account,
                    painter = rial,
                    onItemClick = onDetails as (WalletInfoResponseDomainEntity) -> Unit,
                    onBalanceClick = onBalance as (WalletInfoResponseDomainEntity) -> Unit,
                    onInvoiceClick = onInvoice as (WalletInfoResponseDomainEntity) -> Unit,
                    onChargeClick = onCharge as (WalletInfoResponseDomainEntity) -> Unit,
                )
            }
        }
    }
}
