package mobile.core.model.transfer.card.tocard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This is the ZaltanoHub confirm response without zaltanoTID and securityFactor, so a response
 * can be mapped into either shape.
 */
@Parcelize
data class CardToCardConfirmResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val transactionId: String?,
    val registrationDate: String?,
    val persianRegistrationDate: String?,
    val transactionDate: String?,
    val referenceNumber: String?,
    val amount: Long?,
    val seqNumber: Long?,
    val encryptedReceipt: String?,
) : Parcelable
