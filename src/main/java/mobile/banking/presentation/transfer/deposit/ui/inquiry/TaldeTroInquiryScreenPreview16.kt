/*
 * Singleton one-argument callback that takes a non-null TextFieldValue; calling it changes nothing
 * and returns Unit.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

internal object TaldeTroInquiryScreenPreview16 : Lambda<Unit>(1), Function1<TextFieldValue, Unit> {

    override fun invoke(it: TextFieldValue) {

    }

}
