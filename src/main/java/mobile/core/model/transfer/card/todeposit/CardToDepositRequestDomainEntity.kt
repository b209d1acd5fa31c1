package mobile.core.model.transfer.card.todeposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobile.core.model.transfer.card.common.SourceCardConfirmRequestDomainEntity

/**
 * cydeRexNumber and amount are the only parameters without defaults. sourceCard
 * defaults to a new SourceCardConfirmRequestDomainEntity, so it is non-null unless null is passed
 * explicitly.
 */
@Parcelize data class CardToDepositRequestDomainEntity(
    val transferId:String?=null,
    val cardNumber: String? = null,
    val sourceCard: SourceCardConfirmRequestDomainEntity?= SourceCardConfirmRequestDomainEntity(),
    val cydeRexNumber:String?,
    val amount:Long?,
    val transferFromDesc:String?=null,
    val transferToDesc:String?=null,
    val cydeRexName:String?=null,
    val authorizeReferenceNumber: Long? = null
): Parcelable
