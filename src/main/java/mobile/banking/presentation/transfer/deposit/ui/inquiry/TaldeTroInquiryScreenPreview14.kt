/*
 * Singleton zero-argument callback whose invoke returns at once and does nothing.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import kotlin.jvm.internal.Lambda

internal object TaldeTroInquiryScreenPreview14 : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {

    }

}
