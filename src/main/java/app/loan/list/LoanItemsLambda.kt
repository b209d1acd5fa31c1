/*
 * Adds one lazy-list entry per loan, each drawn as a LoanItem card. For every entry it reads the
 * loan QR feature flag and works out notPaid from the item's isPaid field. All click callbacks
 * pass through unchanged.
 */
package app.loan.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import feature.flags.FeatureKey
import feature.flags.FeatureRegistry
import mobile.core.model.loan.LoanResponseDomainItem
import kotlin.Function1 as ValueCallback

fun LazyListScope.loanItems(
    items: List<LoanResponseDomainItem>,
    onItemClick: ValueCallback<Any?, Unit>,
    onQRClick: ValueCallback<Any?, Unit>,
    onDownloadContractClick: ValueCallback<Any?, Unit>,
    onInstallmentsClick: ValueCallback<Any?, Unit>,
    onSettlementClick: ValueCallback<Any?, Unit>,
    onPayInstallmentClick: ValueCallback<Any?, Unit>,
) {
    // The feature flag is read inside the item lambda, so it is checked again each time an entry
    // is composed, not once per list.
    items(items) { loanItem ->
        val qrAvailable =
            FeatureRegistry.isAvailable(FeatureKey.loanQr)
        // notPaid is true unless isPaid is exactly true. For example, isPaid = null gives true and
        // isPaid = false gives true, while only isPaid = true gives false. The positional
        // arguments after notPaid must follow LoanItem's parameter order.
        LoanItem(
            item = loanItem,
            notPaid = loanItem.isPaid != true,
            qrAvailable,
            { onItemClick(it) },
            onQRClick, onDownloadContractClick,
            onInstallmentsClick,
            onSettlementClick,
            onPayInstallmentClick
        )
    }

}
