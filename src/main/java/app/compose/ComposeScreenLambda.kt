package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.material3.carousel.ComposeContentLambda
import app.bridge.PelmeLiaDetailsSuccess
import app.callbacks.ComposableLambdaDispatcher
import pelmelia.PelmeLiaDetails
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import androidx.navigation.NavController
import app.compose.screens.WalletChargePreview
import app.function.SuspendAction
import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity
import mobile.banking.presentation.wallet.navigation.WalletScreens
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.OkButton
import mobile.module.compose.widgets.OutlinedOkButton
import mobile.module.compose.widgets.TitleText

/**
 * Composable body of several screens, captured with three values; [kind] selects the body. It is
 * invoked as a composable lambda with the Composer and its change flags.
 * - 2: the wallet charge confirm route's result action (nav controller, graph start, graph
 *   builder), invoked with the charge response and the inquiry state: it opens the charge
 *   receipt screen with both.
 * - 5: the loaded cheque reminder's details (details, bank, context): the details card and its
 *   times, as PelmeLiaDetailsContent draws its success state.
 * - 21: the share view's content (painter, title, content): a white column with the app heading,
 *   the title and the content, the logo laid over its bottom edge (as JCShareView draws it).
 * - 29: a report details header's share button (report state, share action, shared view state):
 *   a tap hands the view kept in the state to the share action, which does nothing while it is null.
 * - 30: the wallet charge confirm body (inquiry state, OK action, correction action): the inquiry
 *   rows as WalletChargePreview draws them, then the correction and OK buttons.
 */
class ComposeScreenLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?,
) : Function2<Any?, Any?, Any?>, SuspendAction {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2 -> (first as NavController).navigate(
                WalletScreens.WalletChargeReceiptScreen(p1 as WalletChargeResponseDomainEntity?, p2 as WalletChargeInquiryViewState?)
            )
            5 -> inComposer(p1, p2) { ReminderDetails() }
            21 -> inComposer(p1, p2) { ShareViewContent() }
            29 -> inComposer(p1, p2) { ReportShareButton() }
            30 -> inComposer(p1, p2) { WalletChargeConfirmBody() }
        }
        return Unit
    }

    private fun inComposer(composer: Any?, changed: Any?, body: @Composable () -> Unit): Unit =
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, changed as? Int ?: 0)

    @Composable
    private fun ReminderDetails() {
        val loaded = PelmeLiaDetailsSuccess(first as PelmeLiaDetails?)
        val detailsCard = rememberComposableLambda(-1208467411, true, ComposeContentLambda(loaded, second, 1, third))
        val timesList = rememberComposableLambda(-1208467412, true, ComposableLambdaDispatcher(loaded, 3))
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item(content = detailsCard as @Composable LazyItemScope.() -> Unit)
            item(content = timesList as @Composable LazyItemScope.() -> Unit)
        }
    }

    @Composable
    private fun ShareViewContent() {
        val painter = first as Painter?
        val title = second as String
        val content = third as @Composable () -> Unit
        Box(contentAlignment = Alignment.TopCenter) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(top = MobileBankPaddings.widgetSpace),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TitleText(text = stringResource(R.string.main_Title2))
                TitleText(text = title)
                content()
            }
            if (painter != null)
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(bottom = MobileBankPaddings.backgroundLogoBottomPadding)
                        .size(MobileBankWidgetSizes.backgroundLogoSize)
                        .align(Alignment.BottomCenter)
                )
        }
    }

    @Composable
    private fun ReportShareButton() {
        val onShare = second as (Any?) -> Unit
        val sharedView = third as MutableState<Any?>
        IconButton(onClick = { onShare(sharedView.value) }) {
            Icon(imageVector = Icons.Filled.Share, contentDescription = null)
        }
    }

    @Composable
    private fun WalletChargeConfirmBody() {
        val onOk = second as () -> Unit
        val onCorrect = third as () -> Unit
        Column(modifier = Modifier.fillMaxWidth().padding(MobileBankPaddings.widgetSpace)) {
            WalletChargePreview(first as WalletChargeInquiryViewState?)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(MobileBankPaddings.widgetSpace)) {
                OutlinedOkButton(
                    modifier = Modifier.weight(1f).height(MobileBankWidgetSizes.buttonDefaultHeight),
                    text = stringResource(R.string.cmd_correction),
                    buttonTextColor = MobileBankColors.acceptColor,
                    onClick = onCorrect,
                )
                OkButton(
                    modifier = Modifier.weight(1f).height(MobileBankWidgetSizes.buttonDefaultHeight),
                    buttonText = stringResource(R.string.cmd_Ok),
                    backgroundColor = MobileBankColors.acceptColor,
                    onClick = onOk,
                )
            }
        }
    }

    /** Draws the body in the current composition. */
    @Composable
    fun Content() {
        invoke(currentComposer, 0)
    }
}
