package app.wallet.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import accountconverter2.JCConvertAccountResult
import evdanor.ConvertResponseDomainEntity
import mob.banking.android.R
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity
import walletui.WalletItemUI
import kotlin.Function1 as ValueCallback

/**
 * Renders one lazy-list row from a shared item list; kind picks the row type and decides how extra
 * is cast, so kind and the constructor used must agree.
 */
internal class WalletItemLambda(
    private val kind: Int,
    private val items: List<Any?>,
    private val onSelect: ValueCallback<Any?, Unit>,
    private val onDetails: ValueCallback<Any?, Unit>,
    private val onRefresh: ValueCallback<Any?, Unit>,
    private val extra: Any?
) {
    /**
     * Wallet rows use kind 0, and extra holds the add callback passed on as onActionClick.
     */
    constructor(
        items: List<Any?>,
        onSelect: ValueCallback<Any?, Unit>,
        onDetails: ValueCallback<Any?, Unit>,
        onRefresh: ValueCallback<Any?, Unit>,
        onAdd: ValueCallback<Any?, Unit>
    ) : this(0, items, onSelect, onDetails, onRefresh, onAdd)

    /**
     * Convert-result rows use kind 1, and extra holds the logo passed on as bankLogo (the sheet's
     * bank icon for deposits of other banks).
     */
    constructor(
        items: List<Any?>,
        isCaller: Int?,
        onSelect: ValueCallback<Any?, Unit>,
        onDetails: ValueCallback<Any?, Unit>,
        onRefresh: ValueCallback<Any?, Unit>
    ) : this(1, items, onSelect, onDetails, onRefresh, isCaller)

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // The cast throws if the list holds anything but wallet entities, and items[index]
                // throws on an out-of-range index. The wallet card is walletui's WalletItemUI: the
                // list route's callbacks in the order WalletContentLambda names them (the balance
                // inquiry, the invoice inquiry, the details on a tap, the charge).
                val item = items[index] as WalletInfoResponseDomainEntity
                WalletItemUI(account = item, painter = painterResource(R.drawable.red_rial), onItemClick = onRefresh, onBalanceClick = onSelect, onInvoiceClick = onDetails, onChargeClick = extra as ValueCallback<Any?, Unit>)
            }

            else -> {
                // Any kind other than 0 lands here, so items must be convert results.
                val item = items[index] as ConvertResponseDomainEntity
                JCConvertAccountResult(Modifier, item, extra as Int?, onInquiryCardName = onSelect, navigateToTransfer = onDetails, navigateToUpsert = onRefresh)
            }
        }
    }
}
