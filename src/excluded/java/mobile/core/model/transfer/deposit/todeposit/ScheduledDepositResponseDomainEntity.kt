package mobile.core.model.transfer.deposit.todeposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Answer of the scheduled deposit-to-deposit transfer registration. */
@Parcelize
data class ScheduledDepositResponseDomainEntity(
    val timestamp: String? = null,
    val clientRequestId: String? = null,
) : Parcelable
