/*
 * Hides the bottom sheet and only then passes the form's owner names, payment id, description and
 * transfer type to the submit callback.
 */
package app.sheet.actions

import app.banking.model.OwnerShebaInformationModel
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import app.transfer.events.TransferInquiryEvent

/**
 * Holds state holders rather than values, so each field is read when invoke runs, not when the
 * task is built.
 */
class CardTransactionTask(
    private val sheetState: ModalBottomSheetState,
    private val onSubmit: (OwnerShebaInformationModel?, Any?, String, TransferInquiryEvent) -> Unit,
    private val hasExtra: Boolean,
    private val sourceState: MutableState<TextFieldValue>,
    private val destinationState: MutableState<TextFieldValue>,
    private val paymentIdState: MutableState<Any?>,
    private val descriptionState: MutableState<TextFieldValue>,
    private val transferType: TransferInquiryEvent,
) {
    suspend operator fun invoke() {
        // hide() suspends until the sheet has closed, so onSubmit runs after that; if the
        // coroutine is cancelled during the animation, onSubmit is not called.
        sheetState.hide()
        // The owner's first and last names are sent only when hasExtra is set; otherwise onSubmit gets null
        // instead of empty text.
        val ownerInfo = if (hasExtra) OwnerShebaInformationModel(
            fistName = sourceState.value.text,
            lastName = destinationState.value.text
        ) else null
        // The payment id goes through as held, possibly null, while the description is passed as
        // its plain text.
        onSubmit.invoke(
            ownerInfo,
            paymentIdState.value,
            descriptionState.value.text,
            transferType
        )
    }
}
