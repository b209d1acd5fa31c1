/*
 * Singleton zero-argument callback whose invoke has an empty body and returns Unit.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import kotlin.jvm.internal.Lambda

internal object TaldeTroInquiryScreenPreview21 : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {

    }

}
