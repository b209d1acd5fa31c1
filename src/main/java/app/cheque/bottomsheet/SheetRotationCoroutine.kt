/*
 * Turns the header arrow by half a turn, then expands a collapsed sheet or collapses an open one,
 * as a suspend lambda run on a coroutine scope. invoke creates a fresh instance through create and
 * starts it with a successful Unit result. label records which suspend call is pending. A resume
 * with label 1 or 2 only rethrows any failure and then finishes with Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.cheque.bottomsheet

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableFloatState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine for changing the rotation state and expanding or collapsing the BottomSheet
 */

internal class SheetRotationCoroutine(
    val sheetState: BottomSheetScaffoldState,
    val rotationState: MutableFloatState,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0


    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> {
        return SheetRotationCoroutine(sheetState, rotationState, p2 as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SheetRotationCoroutine).invokeSuspend(
            Result.success(Unit)
        )
    }

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        when (label) {
            0 -> {
                p1.getOrThrow()
                // Adding 180 modulo 360 flips the angle between the two values: 0 becomes 180, and
                // 180 becomes 0.
                rotationState.floatValue = (rotationState.floatValue + 180) % 360
                if (sheetState.bottomSheetState.isCollapsed) {
                    // label is set before the call so that, if expand suspends, the later resume
                    // lands in the 1, 2 branch instead of flipping the rotation again.
                    label = 1
                    if ((sheetState.bottomSheetState::expand as (Continuation<Any?>) -> Any?)(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    label = 2
                    if ((sheetState.bottomSheetState::collapse as (Continuation<Any?>) -> Any?)(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            1, 2 -> p1.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
