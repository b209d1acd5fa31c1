package mobile.core.model.transfer.deposit.todeposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Answer of the satchel deposit-to-deposit confirm: whether the transfer went into the satchel and was signed. */
@Parcelize
data class SatchelDepositToDraroNorResponseDomainEntity(
    val isAddToSatchelSuccess: Boolean? = null,
    val isSignDocumentSuccess: Boolean? = null,
    val timestamp: String? = null,
    val clientRequestId: String? = null,
    val lastOperationDoneTime: String? = null,
    val addToSatchelMessage: String? = null,
    val signDocumentMessage: String? = null,
    val referenceNumber: String? = null,
) : Parcelable
