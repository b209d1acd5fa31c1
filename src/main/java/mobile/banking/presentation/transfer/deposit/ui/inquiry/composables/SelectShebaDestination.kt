/*
 * Draws a choice of destination type for a Sheba transfer and reports which one the user picks.
 * SelectShebaDestination places up to three ShebaDestinationButton items in one Box: PolState at
 * the start, shown only when hasPolDestinationState is true, SatnaState in the center and
 * PayaState at the end. Each button is marked selected by comparing its own value with the current
 * state. A tap on a row and a tap on its radio both send that button's value to the same callback.
 * Neither composable stores the choice, so the caller must pass the new value back in for the
 * selection to change.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import app.deposit.transfer3.PaymentMethodType as TransferShebaDestinationState
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.NoRippleInteractionSource
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.TextWithBackground

/**
 * The selection comes only from transferShebaDestinationState. For example, passing PayaState
 * checks just the end button and leaves the other two unchecked.
 */
@Composable
fun SelectShebaDestination(
    modifier: Modifier = Modifier,
    transferShebaDestinationState: TransferShebaDestinationState,
    hasPolDestinationState: Boolean,
    onShebaDestinationChanged: (TransferShebaDestinationState) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // When this is false, the Pol option is not drawn at all. A PolState value passed in then
        // shows no checked button.
        if (hasPolDestinationState) {
            ShebaDestinationButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickableWithoutInteraction {
                        onShebaDestinationChanged(TransferShebaDestinationState.PolState)
                    },
                transferShebaDestinationStateType = TransferShebaDestinationState.PolState,
                selected = transferShebaDestinationState == TransferShebaDestinationState.PolState,
                onShebaDestinationChanged = onShebaDestinationChanged
            )
        }

        ShebaDestinationButton(
            modifier = Modifier
                .align(Alignment.Center)
                .clickableWithoutInteraction {
                    onShebaDestinationChanged(TransferShebaDestinationState.SatnaState)
                },
            transferShebaDestinationStateType = TransferShebaDestinationState.SatnaState,
            selected = transferShebaDestinationState == TransferShebaDestinationState.SatnaState,
            onShebaDestinationChanged = onShebaDestinationChanged
        )

        ShebaDestinationButton(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickableWithoutInteraction {
                    onShebaDestinationChanged(TransferShebaDestinationState.PayaState)
                },
            transferShebaDestinationStateType = TransferShebaDestinationState.PayaState,
            selected = transferShebaDestinationState == TransferShebaDestinationState.PayaState,
            onShebaDestinationChanged = onShebaDestinationChanged
        )
    }
}

/**
 * Lays out a label followed by a radio, centered on both axes. Whether it shows as checked depends
 * only on the selected flag passed in.
 */
@Composable
fun ShebaDestinationButton(
    modifier: Modifier = Modifier,
    transferShebaDestinationStateType: TransferShebaDestinationState,
    selected: Boolean,
    onShebaDestinationChanged: (TransferShebaDestinationState) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label text is the enum value's valueName, drawn in dim gray on a transparent
        // background.
        TextWithBackground(
            text = transferShebaDestinationStateType.valueName,
            textColor = MobileBankColors.dimGray,
            backgroundColor = Color.Transparent,
            textStyle = MaterialTheme.typography.body1
        )

        // The radio's own click sends this button's type, the same value the parent's row handler
        // sends. Either tap therefore produces the same callback argument.
        RadioButton(
            modifier = Modifier.size(MobileBankWidgetSizes.radioButtonSize),
            selected = selected,
            onClick = { onShebaDestinationChanged(transferShebaDestinationStateType) },
            interactionSource = NoRippleInteractionSource()
        )
    }
}

@Composable
@Preview
private fun SelectShebaDestinationPreview() {
    // With Pol enabled and PayaState given, all three options appear with the end one checked. The
    // empty callback means a tap in the preview never moves the selection.
    SelectShebaDestination(
        transferShebaDestinationState = TransferShebaDestinationState.PayaState,
        hasPolDestinationState = true,
        onShebaDestinationChanged = {}
    )
}
