/*
 * Records a tapped notebook entity or loan request into two shared Compose states, or resets them
 * when the bottom sheet hides. Every kind except 6 sets the visibility state to true and stores
 * the argument. Those kinds differ only in the type the argument is cast to, so a wrong kind fails
 * with a ClassCastException. Kind 6 returns true, and every other kind returns Unit.
 */
package app.callbacks3

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity
import loan.serializer.LoanRequestState

/**
 * Marks the sheet as visible and stores the selected item; [kind] 6 instead
 * clears both when the bottom sheet becomes hidden.
 */
class SelectionStateSetter : (Any?) -> Any? {

    val sheetVisible: MutableState<Any?>
    val selectedItem: MutableState<Any?>
    val kind: Int

    /**
     * Order matters: the first state receives the visibility writes, and the second receives the
     * selected item.
     */
    constructor(
        mutableStateOf: MutableState<Any?>,
        mutableStateOf2: MutableState<Any?>,
        kind: Int
    ) {
        this.kind = kind
        sheetVisible = mutableStateOf
        selectedItem = mutableStateOf2
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val entity = p1 as BelneLixDomainEntity
                sheetVisible.value = true
                selectedItem.value = entity
            }

            1 -> {
                val entity = p1 as BelneLixDomainEntity
                sheetVisible.value = true
                selectedItem.value = entity
            }

            2 -> {
                val state = p1 as LoanRequestState
                sheetVisible.value = true
                selectedItem.value = state
            }

            3 -> {
                val entity = p1 as LannoRaDomainEntity
                sheetVisible.value = true
                selectedItem.value = entity
            }

            4 -> {
                val entity = p1 as DestinationCardDomainEntity
                sheetVisible.value = true
                selectedItem.value = entity
            }

            5 -> {
                val entity = p1 as DestinationCardDomainEntity
                sheetVisible.value = true
                selectedItem.value = entity
            }

            // Acts on Hidden only; any other sheet value leaves both states unchanged, yet true is
            // still returned.
            6 -> {
                val value = p1 as ModalBottomSheetValue
                if (value == ModalBottomSheetValue.Hidden) {
                    sheetVisible.value = ""
                    selectedItem.value = null
                }
                return true
            }

            7 -> {
                val entity = p1 as CydeRexDomainEntity
                sheetVisible.value = true
                selectedItem.value = entity
            }

            else -> {
                val entity = p1 as CydeRexDomainEntity
                sheetVisible.value = true
                selectedItem.value = entity
            }
        }
        // Reached by every kind except 6, which returns early with true.
        return Unit
    }
}
