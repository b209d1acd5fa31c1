/*
 * Singleton one-argument callback that takes a Boolean and ignores it, whether true or false.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import kotlin.jvm.internal.Lambda

internal object TaldeTroInquiryScreenPreview22 : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {

    }

}
