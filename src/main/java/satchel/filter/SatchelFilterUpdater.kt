/*
 * Builds a one-argument callback that copies the current filter model with one new selection and
 * passes the copy to the shared view model; kind chooses which field.
 */
package satchel.filter

import androidx.compose.runtime.State
import app.satchel.filter.SatchelFilterUiModel
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel
import app.satchel.model.SatchelStatusItemResponseDomainEntity

class SatchelFilterUpdater(
    private val model: SatchelFilterSharedViewModel,
    private val state: State<SatchelFilterUiModel>,
    private val kind: Int,
) : (Any?) -> Any {
    /**
     * Kind 0 treats the argument as a request-type list, and any other kind treats it as a status
     * entity.
     */
    override fun invoke(it: Any?): Any = when (kind) {
        0 -> {
            val list = it as List<Nothing>
            val updated = state.value.copy(selectedRequestType = list)
            model.updateFilterModel(updated)
            Unit
        }

        else -> {
            val status = it as SatchelStatusItemResponseDomainEntity
            model.updateFilterModel(state.value.copy(selectedRequestStatus = status))
            Unit
        }
    }
}
