package evrabex.sign.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.presentation.account.register.ui.sign.EvrabexSignViewModel
import signactions.registerSignAction
import app.neo.register2.TelroNixPersonInquiryError

/**
 * Resolves the signature's URI on the IO dispatcher, stores it in the
 * navigation model, then dispatches the sign action for the selected bitmap.
 */
internal suspend fun EvrabexSignViewModel.submitSignImage() {
    // Step 1 selects the drawn bitmap in codeField; any other step uses the picked image in
    // resendField.
    val signingMode = stepField.value == 1
    val signBitmap = if (signingMode) codeField.value else resendField.value

    // Writing the PNG touches disk, so resolution runs off the calling dispatcher.
    val signUri = withContext(Dispatchers.IO) {
        resolveSignImageUri(signingMode, signBitmap)
    }

    // The URI is stored before the action is dispatched, and may be null.
    navigationModel = navigationModel.copy(signatureOrStampPictureUri = signUri)

    val action = TelroNixPersonInquiryError(signBitmap)
    handleStateEvent(action, flow(registerSignAction(repository, action)))
}
