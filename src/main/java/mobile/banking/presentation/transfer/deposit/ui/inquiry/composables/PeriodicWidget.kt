/*
 * Shows a periodic-transfer option with a labelled checkbox and, while it is on, a tappable
 * summary of the chosen schedule. The checkbox does not toggle itself: its checked state comes
 * only from periodicState. Ticking it launches DepositPeriodicSelectContract, and the selected
 * PeriodicTransferModel reaches the caller as onPeriodicCheckChanged(true, model). Unticking
 * reports (false, null). The caller owns both periodicState and model, and must update them for
 * the widget to change.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry.composables

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.banking.select.DepositPeriodicSelectContract
import kotlin.Unit
import app.deposit.transfer3.VisibilityState
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.NoRippleInteractionSource
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCMobileBankCheckBoxColors
import mobile.module.compose.widgets.TextWithBackground
import mobile.module.compose.widgets.TitleText

@Composable
fun PeriodicWidget(
    modifier: Modifier = Modifier,
    periodicState: VisibilityState,
    model: PeriodicTransferModel?,
    onPeriodicCheckChanged: (status: Boolean, data: PeriodicTransferModel?) -> Unit
) {

    val context = LocalContext.current
    // The results come through the contract's callback, not through onResult, which is empty. The
    // returned value is cast to PeriodicTransferModel before it is passed upward.
    // detailIntentResultCallback puts the current model into the given intent under "keyPeriodic",
    // but only when model is non-null.
    val periodicSelectLauncher = rememberLauncherForActivityResult(
        contract = DepositPeriodicSelectContract(1, callback = {
            onPeriodicCheckChanged(true, it as PeriodicTransferModel)
        }, detailIntentResultCallback = {
            model?.apply { it.putExtra("keyPeriodic", this) }
        }),
        onResult = {})

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {

        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextWithBackground(
                modifier = Modifier,
                text = stringResource(id = R.string.transfer_Preiodic),
                textStyle = MaterialTheme.typography.body1,
                textColor = MobileBankColors.dimGray,
                backgroundColor = Color.Transparent
            )

            // Ticking the box only launches the selection. The box appears checked once the caller
            // sets CheckedState.
            Checkbox(
                modifier = Modifier.size(MobileBankWidgetSizes.checkBoxSize),
                checked = periodicState == VisibilityState.CheckedState,
                onCheckedChange = {
                    if (it.not())
                        onPeriodicCheckChanged(false, null)//reset data
                    else periodicSelectLauncher.launch(Unit)
                },
                interactionSource = NoRippleInteractionSource(),
                colors = JCMobileBankCheckBoxColors()
            )


        }

        // The schedule summary and its spacer are composed only in CheckedState.
        if (periodicState == VisibilityState.CheckedState) {

            Spacer(modifier = Modifier.height(MobileBankPaddings.internalWidgetsPadding))

            TitleText(
                modifier = Modifier.clickableWithoutInteraction {
                    // Tapping the summary relaunches the same selection.
                    periodicSelectLauncher.launch(Unit)
                },
                text = "${stringResource(id = R.string.periodic_type_text_part1)} ${model?.day} ${model?.dayType?.getPersianName(context)} ${
                    stringResource(id = R.string.periodic_type_text_part2)
                } ${model?.counter} ${stringResource(id = R.string.periodic_type_text_part3)}",
                textColor = colorResource(id = R.color.link_Color)
            )
        }

    }


}

/**
 * Previews the checked layout with a null model. Day, day type and counter therefore appear as the
 * text null in the summary.
 */
@Preview
@Composable
private fun PeriodicWidgetPreview() {
    PeriodicWidget(
        periodicState = VisibilityState.CheckedState,
        model = null,
        onPeriodicCheckChanged = { _, _ -> }
    )
}
