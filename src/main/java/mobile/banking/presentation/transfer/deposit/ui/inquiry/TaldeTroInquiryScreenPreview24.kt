/*
 * Singleton one-argument callback that receives a Deposit and ignores it, returning Unit.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import kotlin.jvm.internal.Lambda
import mobile.banking.entity.Deposit

internal object TaldeTroInquiryScreenPreview24 : Lambda<Unit>(1), Function1<Deposit, Unit> {

    override fun invoke(it: Deposit) {

    }

}
