/*
 * Singleton callback that takes three Int arguments, y, m and d, and ignores all of them.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import kotlin.jvm.internal.Lambda

internal object TaldeTroInquiryScreenPreview15 :
    Lambda<Unit>(3), Function3<Int, Int, Int, Unit> {

    override fun invoke(y: Int, m: Int, d: Int) {

    }

}
