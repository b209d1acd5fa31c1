/*
 * Renders one loan as a tappable white card with rounded corners and elevation. Tapping anywhere
 * on the card passes the whole loan item to onClick. The body is built by CardNumberContent, which
 * gets the same item, both flags and every remaining callback.
 */
package app.loan.list

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.theme.PaddingDp
import app.theme.SpacingDp
import mobile.core.model.loan.LoanResponseDomainItem
import kotlin.Function1 as ValueCallback

/**
 * The notPaid and qrAvailable flags are not read here and only pass through to the card body.
 * Because every callback takes Any?, the card click hands over the full LoanResponseDomainItem
 * rather than a field of it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoanItem(
    item: LoanResponseDomainItem,
    notPaid: Boolean,
    qrAvailable: Boolean,
    onClick: ValueCallback<Any?, Unit>,
    onQRClick: ValueCallback<Any?, Unit>,
    onDownloadContractClick: ValueCallback<Any?, Unit>,
    onInstallmentsClick: ValueCallback<Any?, Unit>,
    onSettlementClick: ValueCallback<Any?, Unit>,
    onPayInstallmentClick: ValueCallback<Any?, Unit>,
) {
    Card(
        onClick = { onClick(item) },
        shape = RoundedCornerShape(PaddingDp.padding10),
        elevation = SpacingDp.spacing4,
        backgroundColor = Color.White
    ) {
        // Arguments are positional, so their order must match the CardNumberContent parameter
        // order exactly. The content is composed here, with this scope's composer.
        CardNumberContent(
            item,
            onInstallmentsClick,
            onSettlementClick,
            onPayInstallmentClick,
            notPaid,
            onQRClick,
            qrAvailable,
            onDownloadContractClick
        )(currentComposer, 0)
    }


}
