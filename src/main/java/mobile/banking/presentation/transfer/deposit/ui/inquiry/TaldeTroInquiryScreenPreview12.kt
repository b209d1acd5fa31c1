/*
 * Singleton two-argument callback that takes a nullable Boolean isPeriodicModeEnable and a
 * nullable PeriodicTransferModel scheduleDetail and ignores both, so either one may be null.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry

import kotlin.jvm.internal.Lambda
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel

internal object TaldeTroInquiryScreenPreview12 :
    Lambda<Unit>(2), Function2<Boolean?, PeriodicTransferModel?, Unit> {

    override fun invoke(isPeriodicModeEnable: Boolean?, scheduleDetail: PeriodicTransferModel?) {

    }

}
