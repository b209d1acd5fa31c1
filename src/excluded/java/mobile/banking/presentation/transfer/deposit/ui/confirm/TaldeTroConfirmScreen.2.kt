package mobile.banking.presentation.transfer.deposit.ui.confirm

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroConfirmStateEvent
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCKeyValue
import mobile.module.compose.widgets.OkButton
import mobile.module.compose.widgets.TitleText

// Lays out the close button, the title, the source deposit row, the preview
// for the confirmation event, and the OK and correction buttons.
@Composable
fun TaldeTroConfirmScreen(state: TaldeTroViewState?,
                                 event: TaldeTroConfirmStateEvent?,
                                 onCloseButtonClicked: () -> Unit,
                                 goToInquiryScreen: () -> Unit,
                                 onOkButtonClicked: () -> Unit
) {
    // The close icon sets no content description, so screen readers do not announce it.
    // clickableWithoutInteraction makes it trigger onCloseButtonClicked when tapped.
    AppLayoutWithHeader(
        title = stringResource(id = R.string.transfer_Confirm_title),
        leftAction = {
            Image(
                painter = painterResource(id = R.drawable.config_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = MobileBankPaddings.mediumPadding)
                    .size(MobileBankWidgetSizes.iconToolbarSize)
                    .clickableWithoutInteraction(onCloseButtonClicked)
            )
        },
        screen = {
            Column(modifier = Modifier
                .padding(
                    horizontal = MobileBankPaddings.standardPadding,
                    vertical = MobileBankPaddings.standardPadding)
                .background(
                    Color.White,
                    RoundedCornerShape(MobileBankRadius.defaultRadius)
                )
                .fillMaxWidth(1f)
                .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {

                // The title is aligned to the end of the column, overriding the column's centred
                // alignment, so it sits on the trailing side rather than in the middle.
                TitleText(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(
                            start = MobileBankPaddings.standardPadding,
                            top = MobileBankPaddings.standardPadding,
                            end = MobileBankPaddings.standardPadding,
                            bottom = MobileBankPaddings.standardPadding),
                    text = stringResource(id = R.string.transfer_Confirm),
                )

                // state may be null, and sourceDeposit or its number may be null too; any null in
                // that chain leaves the source row out instead of showing an empty value.
                val srcDepositNumber = state?.sourceDeposit?.number

                if (srcDepositNumber != null) {
                    JCKeyValue(modifier = Modifier.padding(
                                  start = MobileBankPaddings.standardPadding,
                                  end = MobileBankPaddings.standardPadding,
                                  bottom = MobileBankPaddings.standardPadding),
                            title = stringResource(id = R.string.transfer_Source),
                            value = srcDepositNumber)
                }

                // Each confirm event picks one preview, and every preview gets the same
                // possibly-null state, so each preview has to cope with missing fields on its own.
                when(event){
                    TaldeTroConfirmStateEvent.DepositToTaldeTroConfirmEvent -> DepositToDepositPreview(state = state)
                    TaldeTroConfirmStateEvent.DepositToDigitalTransferConfirmEvent -> DepositToDigitalPreview(state = state)
                    TaldeTroConfirmStateEvent.PayaTransferConfirmEvent -> DepositToPayaPreview(state = state)
                    TaldeTroConfirmStateEvent.SatnaTransferConfirmEvent -> DepositToSatnaPreview(state = state)
                    TaldeTroConfirmStateEvent.PolTransferConfirmEvent -> DepositToPolPreview(state = state)
                    TaldeTroConfirmStateEvent.SatchelSatnaConfirmEvent -> SatchelDepositToSatnaPreview(state = state)
                    TaldeTroConfirmStateEvent.SatchelPayaConfirmEvent -> SatchelDepositToPayaPreview(state = state)
                    TaldeTroConfirmStateEvent.SatchelDepositToDraroNorEvent ->
                        SatchelDepositToDepositPreview(state = state)
                    TaldeTroConfirmStateEvent.DepositToDepositScheduledTransferConfirmEvent -> ScheduledToDepositPreview(state = state)
                    TaldeTroConfirmStateEvent.ScheduledPayaConfirmEvent -> ScheduledToPayaPreview(state)
                    // A null event, or any event not listed above, shows no preview at all, but
                    // the title, source row and both buttons still appear, so confirming is still
                    // possible with no transfer details on screen.
                    null -> {}
                    else -> {}
                }

                // The spacer keeps the buttons apart from the preview content, and it is still
                // added when no preview is drawn.
                Spacer(modifier = Modifier.height(MobileBankPaddings.standardPadding))


                Box(modifier = Modifier
                    .padding(
                        start = MobileBankPaddings.standardPadding,
                        end = MobileBankPaddings.standardPadding,
                        bottom = MobileBankPaddings.standardPadding
                    )
                    .fillMaxWidth(1f),
                    contentAlignment = Alignment.Center) {
                    // Both buttons share one Box and take 0.48 of its width each, one aligned to
                    // the end and one to the start, which leaves a small gap between them. Raising
                    // either fraction above 0.5 makes them overlap.
                    OkButton(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .fillMaxWidth(0.48f),
                        buttonText = stringResource(id = R.string.cmd_Ok),
                        buttonTextColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                        backgroundColor = Color.White,
                        onClick = onOkButtonClicked
                    )

                    // This correction button uses the same OkButton widget with the colours
                    // swapped: white content on the brand background with a matching border. It
                    // calls goToInquiryScreen instead of confirming, so the user goes back to the
                    // inquiry step.
                    OkButton(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .fillMaxWidth(0.48f),
                        buttonText = stringResource(id = R.string.cmd_correction),
                        buttonTextColor = Color.White,
                        backgroundColor = colorResource(id = R.color.OKButtonBackGroundColorNormal),
                        border = BorderStroke(
                            MobileBankWidgetSizes.borderWidth,
                            colorResource(id = R.color.OKButtonBackGroundColorNormal)),
                        onClick = goToInquiryScreen
                    )
                }
            }
        }
    )
}
