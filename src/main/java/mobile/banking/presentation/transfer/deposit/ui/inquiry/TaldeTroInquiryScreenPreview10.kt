/*
 * Singleton one-argument callback that takes a nullable TextFieldValue and ignores it, so calling
 * it has no effect.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

internal object TaldeTroInquiryScreenPreview10 : Lambda<Unit>(1), Function1<TextFieldValue?, Unit> {

    override fun invoke(value: TextFieldValue?) {

    }

}
