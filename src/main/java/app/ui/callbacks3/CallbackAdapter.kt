/*
 * Adapts an untyped callback by casting each incoming value to the type that kind selects before
 * handing it to f.
 */
package app.ui.callbacks3

import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.satchel.model.ChequeSettlementInfo
import app.ui.path.PathState
import kotlin.Function1 as ValueCallback
import mobile.banking.entity.Deposit
import mobile.core.model.card.common.SourceCardResponseDomainModel

internal class CallbackAdapter(
    private val f: ValueCallback<Any?, Unit>,
    private val kind: Int,
) : ValueCallback<Any?, Unit> {
    /**
     * A value of the wrong type for its kind throws ClassCastException; any kind outside 0 to 10
     * takes the PathState cast.
     */
    override fun invoke(v: Any?): Unit = when (kind) {
        0 -> f(v as TextFieldValue)
        1 -> f(v as Deposit)
        2 -> f(v as SourceCardResponseDomainModel)
        3 -> f(v as ChequeSettlementInfo)
        4 -> f(v as SnapshotStateList<*>)
        5 -> f(v as SnapshotStateList<*>)
        6 -> f(v as TextFieldValue)
        7 -> f(v as SnapshotStateList<*>)
        // Kind 8 wraps the single TextFieldValue in a new snapshot state list, so f receives a
        // list rather than the value.
        8 -> f(mutableStateListOf(v as TextFieldValue))
        9 -> f(v as Uri)
        10 -> f(v as TextFieldValue)
        else -> f(v as PathState)
    }.let { Unit }
}
