/*
 * Copies a cheque id passed as an extra on the hosting ComposeActivity's intent into the view
 * model's input field. It runs as a suspend action that takes a CoroutineScope and does not use
 * it.
 */
package app.compose.chequeowner

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry.ChequeOwnerStatusInquiryViewModel

internal class ChequeBelnotixIdPrefill(
    private val context: Context,
    private val viewModel: ChequeOwnerStatusInquiryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (context as ComposeActivity).intent.takeIf { it.hasExtra("CHEQUE_BELNOTIX_ID") }
            ?.also { intent ->
                val belnotixId = intent.getStringExtra("CHEQUE_BELNOTIX_ID").orEmpty()
                // A missing or null extra string becomes empty text, which replaces the whole
                // field with the cursor at its start.
                viewModel.inputMutable.value = TextFieldValue(belnotixId)
                // Removing the extra makes any later invocation skip the prefill, so later edits
                // are not overwritten by the same id.
                intent.removeExtra("CHEQUE_BELNOTIX_ID")
            }
    }
}
