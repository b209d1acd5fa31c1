/*
 * Turns a choice made in the operator or amount picker into a launched coroutine, which updates
 * the charge UI model and then hides the sheet. The constructor that is used sets the mode. invoke
 * returns Unit at once while the update runs in the scope. The operator state is fixed at
 * construction, so each update copies from that snapshot rather than from any later state.
 */
package app.simcard.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.core.model.common.SimCardOperator
import app.simcard.charge3.TorviToUiModel

internal class OperatorSelectHandler private constructor(
    private val scope: CoroutineScope,
    private val operatorState: TorviToUiModel,
    private val onSelected: (Any?) -> Any?,
    private val sheetState: ModalBottomSheetState,
    private val mode: Int
) : (Any?) -> Any {

    /**
     * Passing operatorState before onSelected selects mode 0, which expects a SimCardOperator
     * argument.
     */
    constructor(
        scope: CoroutineScope,
        operatorState: TorviToUiModel,
        onSelected: (Any?) -> Any?,
        sheetState: ModalBottomSheetState,
    ) : this(scope, operatorState, onSelected, sheetState, 0)

    /**
     * Passing onSelected before operatorState selects mode 1, which expects a String that is
     * stored as the charge amount.
     */
    constructor(
        scope: CoroutineScope,
        onSelected: (Any?) -> Any?,
        operatorState: TorviToUiModel,
        sheetState: ModalBottomSheetState,
    ) : this(scope, operatorState, onSelected, sheetState, 1)

    override fun invoke(p1: Any?) :Any {
        when (mode) {
            0 -> {
                val operator: SimCardOperator = p1 as SimCardOperator
                scope.launch {
                    SelectOperatorCoroutine(
                        operator = operator,
                        currentState = operatorState,
                        onUpdateState = onSelected,
                        sheetState = sheetState
                    )

                }
            }
            else -> {
                val name = p1 as String
                scope.launch {
                    SetOperatorNameCoroutine(
                        onUpdateState = onSelected,
                        currentState = operatorState,
                        name = name,
                        sheetState = sheetState
                    )
                }
            }
        }
        return Unit
    }
}
