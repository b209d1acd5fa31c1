package mobile.core.model.transfer.card.tocard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a partial response still parcels. It matches the plain confirm
 * response plus zaltanoTID and securityFactor.
 */
@Parcelize
data class CardToCardByZaltanoHubConfirmResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val transactionId: String?,
    val zaltanoTID: String?,
    val registrationDate: String?,
    val persianRegistrationDate: String?,
    val transactionDate: String?,
    val referenceNumber: String?,
    val securityFactor: String?,
    val amount: Long?,
    val seqNumber: Long?,
    val encryptedReceipt: String?,
) : Parcelable
