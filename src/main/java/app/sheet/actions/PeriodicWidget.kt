/*
 * Renders a periodic-transfer option as a labelled checkbox and, while it is checked, a clickable
 * summary sentence built from the current PeriodicTransferModel. The caller holds all selection
 * state: periodicState and model come in as parameters, and every change goes out through
 * onPeriodicCheckChanged. Checking the box, or tapping the summary, launches a picker activity
 * through DepositPeriodicSelectContract. When the picker returns, its callback reports the chosen
 * model as checked, so a toggle first yields a null model and the picked one arrives later.
 */
package app.sheet.actions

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

import app.banking.select.DepositPeriodicSelectContract
import kotlin.Unit

import mob.banking.android.R

import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel

import app.deposit.transfer3.VisibilityState

import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.clickable

import mobile.module.compose.widgets.JCMobileBankCheckBoxColors
import app.ui.widgets.TextWithBackground
import mobile.module.compose.widgets.TitleText

/**
 * The composable keeps no selection of its own and redraws from periodicState and model on each
 * recomposition.
 */
@Composable
fun PeriodicWidget(modifier: Modifier, periodicState: VisibilityState, model: PeriodicTransferModel?, onPeriodicCheckChanged: (Boolean, PeriodicTransferModel?) -> Unit) {
    val context = LocalContext.current
    // The launcher is remembered across recompositions, so one registration serves both the
    // checkbox and the summary link. The contract gives the current model to the picker through
    // detailIntentResultCallback and, on return, passes the picked model to onPeriodicCheckChanged
    // as checked.
    val launcherDayPicker = rememberLauncherForActivityResult(
        contract = DepositPeriodicSelectContract(
            1,
            callback = { result -> onPeriodicCheckChanged(true, result as PeriodicTransferModel) },
            detailIntentResultCallback = { model }
        ),
        onResult = { result ->
        }
    )
    // End alignment keeps both the label row and the summary flush with the trailing edge.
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
                text = stringResource(R.string.transfer_Preiodic),
                textColor = Colors2.textColor,
                backgroundColor = Color.Transparent,
                style = MaterialTheme.typography.body1
            )

            // Every toggle first reports the new value with a null model; checking then opens
            // the day picker.
            Checkbox(
                checked = periodicState == VisibilityState.CheckedState,
                onCheckedChange = { newValue ->
                    onPeriodicCheckChanged(newValue, null)
                    if (newValue) launcherDayPicker.launch(Unit)
                },
                modifier = Modifier.size(Dimens.checkboxSize),
                interactionSource = MutableInteractionSource(),
                colors = JCMobileBankCheckBoxColors(),
                enabled = true
            )
        }

        // The summary appears only in CheckedState; any other VisibilityState shows just the
        // checkbox row.
        if (periodicState == VisibilityState.CheckedState) {
            Spacer(modifier = Modifier.height(DimenDp.dimen10Alt))
            val part1 = stringResource(R.string.periodic_type_text_part1)
            val day = model?.day
            val dayType = model?.dayType?.getPersianName(context)
            val part2 = stringResource(R.string.periodic_type_text_part2)
            val counter = model?.counter
            val part3 = stringResource(R.string.periodic_type_text_part3)
            // The sentence joins three resource fragments with the day, the localized day type and
            // the counter, so day 5 with counter 3 reads as part1, 5, the type, part2, 3, part3.
            // Tapping it reopens the picker to change the schedule.
            TitleText(
                modifier = Modifier.clickable(onClick = { launcherDayPicker.launch(Unit) }),
                text = "$part1 $day $dayType $part2 $counter $part3",
                textColor = colorResource(R.color.link_Color)
            )
        }
    }
}
