/*
 * Turns a clicked value into a view-model update, and the secondary constructor used fixes the
 * mode. Mode 0 takes a deposit, hides the sheet, then writes the deposit into the filter model.
 * Mode 1 puts the clicked item into a copy of the details model, stores the copy in the operation
 * holder and launches a sheet-showing action.
 */
package satchel.filter

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import app.satchel.details.SatchelDetailsUiModel
import app.satchel.filter.SatchelFilterUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.banking.entity.Deposit
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity

class SatchelItemClickHandler private constructor(
    private val kind: Int,
    private val model: SatchelFilterSharedViewModel,
    private val sleeve: CoroutineScope,
    private val state: State<*>,
    private val satchel: ModalBottomSheetState,
) : (Any?) -> Any {
    /**
     * Model-first argument order selects kind 1.
     */
    constructor(
        model: SatchelFilterSharedViewModel,
        sleeve: CoroutineScope,
        state: State<*>,
        satchel: ModalBottomSheetState,
    ) : this(1, model, sleeve, state, satchel)

    /**
     * Scope-first argument order selects kind 0.
     */
    constructor(
        sleeve: CoroutineScope,
        satchel: ModalBottomSheetState,
        model: SatchelFilterSharedViewModel,
        state: State<*>,
    ) : this(0, model, sleeve, state, satchel)

    override fun invoke(it: Any?): Any = when (kind) {
        0 -> {
            val deposit = it as Deposit
            sleeve.launch {
                satchel.hide()
                // State is read only after hide returns, so changes made meanwhile are kept.
                val filter = state.value as SatchelFilterUiModel
                model.updateFilterModel(filter.copy(selectedDeposit = deposit))
            }
            Unit
        }

        else -> {
            val entity = it as SatchelResultItemResponseDomainEntity
            val detailsUiModel = state.value as SatchelDetailsUiModel
            val details = detailsUiModel.copy(satchelItem = entity)
            val holder = model.operationUiModel
            // Retries until compareAndSet succeeds; the stored value ignores prev, so the loop
            // only overwrites.
            while (true) {
                val prev = holder.value
                if (holder.compareAndSet(prev, details)) break
            }
            sleeve.launch(block = app.sheet.state.ShowSheetAction(satchel))
            Unit
        }
    }
}
