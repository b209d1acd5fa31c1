/*
 * Adapts a one-argument callback to an untyped function, casting each incoming value according to
 * an integer kind fixed at construction. Most kinds pass the cast value straight through, and
 * several kinds share the same cast. Kind 1 wraps the value in a new list, and kind 28 unpacks an
 * ActivityResult to its Uri. Any other kind falls back to a TextFieldValue cast.
 */
package app.ui.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import kotlin.Unit
import app.ui.components.RemainedTimeState
import kotlin.Function1 as ValueCallback

// Forwards the incoming value to the wrapped callback; kind selects the expected value type.
class CallbackAdapter(
    private val callback: ValueCallback<Any?, Unit>,
    private val kind: Int
) : ValueCallback<Any?, Any> {
    /**
     * Every branch discards the wrapped callback's return value, and invoke always returns
     * Unit. A p1 of the wrong type for the current kind throws ClassCastException
     * before the callback runs.
     */
    override fun invoke(p1: Any?): Any {
        // Because kind never changes after construction, every call on one adapter instance takes
        // the same branch.
        when (kind) {
            // The cast is to non-null String, so a null p1 fails here, unlike kinds 20 and 24,
            // which accept null.
            0 -> callback.invoke(
                p1 as String,
            )

            // Kind 1 does not forward p1 itself but a fresh SnapshotStateList holding only that
            // value, so the callback gets a new one-element list on every call.
            1 -> callback.invoke(
                mutableStateListOf(p1 as TextFieldValue),
            )

            2 -> callback.invoke(
                p1 as SnapshotStateList<*>,
            )

            3 -> callback.invoke(
                p1 as SnapshotStateList<*>,
            )

            4 -> callback.invoke(
                p1 as TextFieldValue,
            )

            5 -> callback.invoke(
                p1 as SnapshotStateList<*>,
            )

            6 -> callback.invoke(
                p1 as Boolean,
            )

            7 -> callback.invoke(
                p1 as TextFieldValue,
            )

            8 -> callback.invoke(
                p1 as TextFieldValue,
            )

            9 -> callback.invoke(
                p1 as TextFieldValue,
            )

            10 -> callback.invoke(
                p1 as LorviNixEntity,
            )

            11 -> callback.invoke(
                p1 as TextFieldValue,
            )

            12 -> callback.invoke(
                p1 as TextFieldValue,
            )

            13 -> callback.invoke(
                p1 as RemainedTimeState,
            )

            14 -> callback.invoke(
                p1 as TextFieldValue,
            )

            15 -> callback.invoke(
                p1 as TextFieldValue,
            )

            16 -> callback.invoke(
                p1 as Boolean,
            )

            17 -> callback.invoke(
                p1 as TextFieldValue,
            )

            18 -> callback.invoke(
                p1 as RemainedTimeState,
            )

            19 -> callback.invoke(
                p1 as TextFieldValue,
            )

            // The nullable cast lets a null p1 reach the callback unchanged.
            20 -> callback.invoke(
                p1 as String?,
            )

            21 -> callback.invoke(
                p1 as TextFieldValue,
            )

            22 -> callback.invoke(
                p1 as TextFieldValue,
            )

            // This checks only that p1 is a List; element types are not checked.
            23 -> callback.invoke(
                p1 as List<*>,
            )

            24 -> callback.invoke(
                p1 as String?,
            )

            // p1 must be a boxed Int, so a Long or Short value throws even if it would fit.
            25 -> callback.invoke(
                p1 as Int,
            )

            26 -> callback.invoke(
                p1 as TextFieldValue,
            )

            27 -> callback.invoke(
                p1 as TextFieldValue,
            )

            28 -> {
                val result = p1 as ActivityResult
                // Results other than RESULT_OK never reach the callback, so a cancelled pick is
                // dropped silently.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // Both the intent and its data may be null, so the callback can receive null
                    // even on RESULT_OK.
                    val uri = data?.data

                    callback.invoke(uri)
                }

                // This value is dropped, because the function returns Unit after the
                // when block.
                Unit
            }

            else -> {
                // Any kind outside 0 to 28, including negative values, is treated as a
                // TextFieldValue.
                callback.invoke(
                    p1 as TextFieldValue,
                )
            }
        }
        return Unit
    }
}
