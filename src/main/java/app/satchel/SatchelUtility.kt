/*
 * Maps satchel operation types to localized labels and satchel statuses to display color states.
 */
package app.satchel

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.enums.ColorState
import mobile.core.model.satchel.SatchelStatus
import satchel.domain.SatchelOperationType

/**
 * Must run inside a composition, since stringResource reads the current resources; the when has no
 * else branch, so a new operation type will not compile until it is given a string.
 */
@Composable
internal fun SatchelOperationType.displayName(): String {
    return when (this) {
        SatchelOperationType.Cancel -> stringResource(R.string.satchel_CancelDocument)
        SatchelOperationType.Sign -> stringResource(R.string.satchel_SignDocument)
        SatchelOperationType.CancelSign -> stringResource(R.string.satchel_CancelSignDocument)
        SatchelOperationType.Execute -> stringResource(R.string.satchel_Execute)
    }
}

/**
 * Can be called on a null status: null and any Unknown instance, matched by type whatever it
 * holds, both fall back to ColorState.Default.
 */
fun SatchelStatus?.toState(): ColorState {
    return when (this) {
        SatchelStatus.Waiting -> ColorState.OrangeState
        SatchelStatus.Done -> ColorState.OpaqueGreenState
        SatchelStatus.Canceled -> ColorState.DarkRedState
        SatchelStatus.Running -> ColorState.BronzeState
        SatchelStatus.Expired -> ColorState.DarkGrayState
        SatchelStatus.ReadyToExecute -> ColorState.LightBlueState
        SatchelStatus.Sent -> ColorState.DarkYellowState
        is SatchelStatus.Unknown, null -> ColorState.Default
    }
}
