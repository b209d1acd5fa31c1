/*
 * Keeps the loan form's values, validity flags and callbacks. When invoked on a LazyListScope, it
 * adds one list item that passes all of them, in the same order, to UpsertLoanFormItem.
 */
package bank.type

import app.model.bank.BankType
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue

class UpsertDestLoanListBuilder(
    private val bankType: BankType,
    private val numberParts: SnapshotStateList<TextFieldValue>,
    private val onNumberChange: (SnapshotStateList<TextFieldValue>) -> Unit,
    private val description: TextFieldValue,
    private val onBack: () -> Unit,
    private val isNumberValid: Boolean,
    private val onDescriptionChange: (TextFieldValue) -> Unit,
    private val onCorrection: () -> Unit,
    private val isDescriptionValid: Boolean,
    private val isEditMode: Boolean,
){
    /**
     * This needs a LazyListScope, so it can only be called inside a lazy list's content block. It
     * returns the result of item, which adds the form as a single entry and holds no state of its
     * own.
     */
    operator fun invoke(scope: LazyListScope) = with(scope) {
        item {
            UpsertLoanFormItem(
                bankType,
                numberParts,
                onNumberChange,
                description,
                onBack,
                isNumberValid,
                onDescriptionChange,
                onCorrection,
                isDescriptionValid,
                isEditMode
            )
        }
    }
}
