package mobile.core.model.transfer.deposit.tosheba

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Answer of the scheduled Paya transfer registration. */
@Parcelize
data class ScheduledPayaResponseDomainEntity(
    val timestamp: String? = null,
    val clientRequestId: String? = null,
) : Parcelable
