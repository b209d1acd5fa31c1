package mobile.core.model.transfer.deposit.todeposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Answer of the scheduled deposit-to-deposit transfer registration. */
@Parcelize
data class ScheduledDepositResponseDomainEntity(
    val timestamp: String? = null,
    val clientRequestId: String? = null,
    /** Read by the transfer record builder (TaldeTroRepository); the server's answer carries none. */
    val referenceNumber: String? = null,
) : Parcelable
