package telredex

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.bill.inquiry2.SelnoRelNavigationArgs
import app.theme.DimenDp
import mob.banking.android.R

/**
 * Written from its holder (ActionLambdas, the bill option screen's fixed lambdas): kind 0 draws the
 * option row's trailing arrow (BillTypeItem's), any other kind the screen's sample (the preview's
 * empty type list and no-op callbacks).
 */
class ComposableSingletons(private val kind: Int) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (kind == 0) {
                Image(
                    painter = painterResource(id = R.drawable.left_arrow_indicator),
                    contentDescription = null,
                    modifier = Modifier.padding(end = DimenDp.dimen10)
                )
            } else {
                TelreDexScreen(
                    billTypes = listOf(),
                    state = SelnoRelNavigationArgs(showSourceButton = true, paymentType = 0),
                    toBillId = {},
                    toElectricId = {},
                    toMCI = {},
                    toSpecial = {},
                    onItemClick = { }
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
