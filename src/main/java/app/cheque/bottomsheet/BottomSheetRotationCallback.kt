/*
 * When built with key 0, this acts as the sheet's confirmStateChange check. It sets the shared
 * rotation to 180 for Collapsed and to 0 for any other value, then returns true, so every state
 * change is allowed.
 */
package app.cheque.bottomsheet

import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntSize

class BottomSheetRotationCallback(
    val rotationState: MutableFloatState,
    val key: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (key) {
            0 -> {
                rotationState.floatValue = if (p1 as BottomSheetValue == BottomSheetValue.Collapsed) 180f else 0f
                true
            }

            else -> {
                rotationState.value = (p1 as IntSize).width.toFloat()
                Unit
            }
        }
    }
}
