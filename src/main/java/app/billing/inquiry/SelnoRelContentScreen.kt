package app.billing.inquiry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.Clipboard
import app.bill.inquiry2.SelnoRelUiModel
import app.compose.lambda.ScreenContentLambda

/**
 * The bill-by-id inquiry form inside the header layout: ScreenContentLambda's bill inquiry arm (its
 * default branch, kind 12) draws the source card or deposit header, the bill id field with its
 * suggestions and paste action, the payment id field, the organisations link (feature flag
 * BILL_ORGANIZATIONS_INFO) and the inquiry button, enabled while isFormValid and the model's input
 * are valid. Each edit hands the changed model to onUiModelChange.
 */
@Composable
fun SelnoRelContentScreen(
    state: SelnoRelUiModel,
    onUiModelChange: (SelnoRelUiModel) -> Unit,
    clipboard: Clipboard,
    onOrganizationClicked: () -> Unit,
    onInquiryClicked: () -> Unit,
    isFormValid: Boolean
) {
    ScreenContentLambda(
        state,
        { model: Any? -> onUiModelChange(model as SelnoRelUiModel) },
        clipboard,
        onOrganizationClicked,
        onInquiryClicked,
        isFormValid,
        12
    ).invoke(currentComposer, 0)
}
