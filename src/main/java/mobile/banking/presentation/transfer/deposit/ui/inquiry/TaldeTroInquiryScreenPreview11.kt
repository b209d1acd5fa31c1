/*
 * Singleton one-argument callback that accepts a TransferShebaDestinationState, the name this file
 * imports for PaymentMethodType, and does nothing with it.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import kotlin.jvm.internal.Lambda
import app.deposit.transfer3.PaymentMethodType as TransferShebaDestinationState

internal object TaldeTroInquiryScreenPreview11 :
    Lambda<Unit>(1), Function1<TransferShebaDestinationState, Unit> {

    override fun invoke(it: TransferShebaDestinationState) {

    }

}
