/*
 * Offers the Sheba transfer types as labelled radio options laid out in one Box: Pol at the start
 * edge when showPolState is set, Satna in the centre and Paya at the end edge. Which option is
 * checked comes only from transferShebaDestinationState, so these composables keep no selection of
 * their own. The caller has to feed the chosen type back into that parameter from
 * onShebaDestinationChanged, or the check mark will not move. Tapping a row's label area and
 * tapping its radio report the same type.
 */
package app.sheet.actions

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
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.clickable
import app.deposit.transfer3.PaymentMethodType
import app.theme.Colors2
import app.theme.Dimens
import app.ui.widgets.TextWithBackground

/**
 * Lets the user choose how a Sheba transfer is sent: Satna, Paya, and Pol when [showPolState] is set.
 */
@Composable
fun SelectShebaDestination(
    modifier: Modifier,
    transferShebaDestinationState: PaymentMethodType,
    showPolState: Boolean,
    onShebaDestinationChanged: (PaymentMethodType) -> Unit
) {
    // The children are placed by alignment and not in sequence, so when Pol is hidden the start
    // slot stays empty and Satna stays centred.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Pol is offered only when enabled
        if (showPolState) {
            // The clickable on the whole row reports PolState, and so does the radio's own onClick
            // inside it, so either tap gives the same value.
            ShebaDestinationButton(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable {
                        onShebaDestinationChanged(PaymentMethodType.PolState)
                    },
                transferShebaDestinationStateType = PaymentMethodType.PolState,
                isSelected = transferShebaDestinationState == PaymentMethodType.PolState,
                onShebaDestinationChanged = onShebaDestinationChanged
            )
        }

        // Satna is always shown, and it is checked only when the current state equals SatnaState.
        ShebaDestinationButton(
            modifier = Modifier
                .align(Alignment.Center)
                .clickable {
                    onShebaDestinationChanged(PaymentMethodType.SatnaState)
                },
            transferShebaDestinationStateType = PaymentMethodType.SatnaState,
            isSelected = transferShebaDestinationState == PaymentMethodType.SatnaState,
            onShebaDestinationChanged = onShebaDestinationChanged
        )

        // Paya is always shown at the end edge, and its row and radio both report PayaState.
        ShebaDestinationButton(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable {
                    onShebaDestinationChanged(PaymentMethodType.PayaState)
                },
            transferShebaDestinationStateType = PaymentMethodType.PayaState,
            isSelected = transferShebaDestinationState == PaymentMethodType.PayaState,
            onShebaDestinationChanged = onShebaDestinationChanged
        )
    }
}

/**
 * A label with a radio button for one Sheba transfer type.
 */
@Composable
fun ShebaDestinationButton(
    modifier: Modifier,
    transferShebaDestinationStateType: PaymentMethodType,
    isSelected: Boolean,
    onShebaDestinationChanged: (PaymentMethodType) -> Unit,
) {
    // The label comes first and the radio second, both centred on one line.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The visible label is the type's valueName, drawn on a transparent background in the
        // accent colour.
        TextWithBackground(
            text = transferShebaDestinationStateType.valueName,
            textColor = Colors2.accent,
            backgroundColor = Color.Transparent,
            style = MaterialTheme.typography.body1
        )
        // The radio reports its own type on click, so a tap on it works even if the row's modifier
        // has no clickable.
        RadioButton(
            modifier = Modifier.size(Dimens.iconSize),
            selected = isSelected,
            onClick = {
                onShebaDestinationChanged(transferShebaDestinationStateType)
            },
            interactionSource = MutableInteractionSource()
        )
    }
}
