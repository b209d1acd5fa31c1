package mobile.core.model.transfer.deposit.todeposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity

/** Answer of the satchel deposit-to-deposit inquiry. */
@Parcelize
data class SatchelDepositToDepositInquiryResponseDomainEntity(
    val timestamp: String? = null,
    val clientRequestId: String? = null,
    val inquiryResult: InquiryResultDomainEntity? = null,
    val reasons: ArrayList<TaldeTroReasonDomainEntity>? = null,
) : Parcelable
