package mobile.banking.fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity

/** Saved-state key of the participant role picked on the information step (true = the user pays). */
const val ExtraPromissoryParticipantIsSender = "ExtraPromissoryParticipantIsSender"

/** Saved-state key of the PromoterSpec picked on the information step. */
const val ExtraPromoterSpec = "ExtraPromoterSpec"

/** A person named on a promissory draft. */
@Parcelize
data class PromissoryUser(
    val name: String? = null,
    val nationalCode: String? = null,
    val phoneNumber: String? = null,
) : Parcelable

/** The role a user plays on the draft: the payer (issuer side) or the payee (recipient). */
sealed class PromissoryParticipant : Parcelable {
    abstract val user: PromissoryUser

    @Parcelize
    data class Payer(override val user: PromissoryUser) : PromissoryParticipant()

    /** A payee named by national id also carries that id and a home phone number. */
    @Parcelize
    data class Payee(
        override val user: PromissoryUser,
        val nationalId: String? = null,
        val phoneNumber: String? = null,
    ) : PromissoryParticipant()
}

/** Who the promissory is issued for: the family (pay to family) or the holder of a national id. */
@Parcelize
data class PromoterSpec(
    val isPayToFamily: Boolean = false,
    val nationalID: String? = null,
) : Parcelable

/** The promissory being written on the wizard's steps, before it is sent as a request. */
@Parcelize
data class PromissoryDraftModel(
    val placeToPay: String? = null,
    val participants: MutableSet<PromissoryParticipant> = mutableSetOf(),
    val issuer: String? = null,
    val phoneNumber: String? = null,
    val postalCode: String? = null,
    val bankNumber: String? = null,
    val bankName: String? = null,
    val bankBranch: String? = null,
    val bankNationalCode: String? = null,
) : Parcelable

/** A draft stored on the server, as the wizard's model: its issuer address and its recipient. */
fun PromissoryDraftResponseApiEntity.toPromissoryDraftModel(): PromissoryDraftModel =
    PromissoryDraftModel(
        placeToPay = information?.paymentPlace,
        participants = mutableSetOf<PromissoryParticipant>(
            PromissoryParticipant.Payee(
                PromissoryUser(
                    name = information?.recipientFullName,
                    nationalCode = information?.recipientNationalNumber,
                    phoneNumber = information?.recipientCellphone,
                )
            )
        ),
        issuer = information?.issuerAddress,
        phoneNumber = information?.issuerCellphone,
        postalCode = information?.issuerPostalCode,
        bankNumber = information?.issuerAccountNumber,
    )
