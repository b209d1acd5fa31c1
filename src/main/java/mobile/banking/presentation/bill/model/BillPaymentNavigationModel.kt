/*
 * Carries one bill payment's details between screens as a Parcelable value. Most fields are
 * nullable and default to null, while depositNumber, cardNumber and billType must always be given.
 * A secondary constructor builds the common case from nine values.
 */
package mobile.banking.presentation.bill.model

import kotlinx.serialization.Serializable as ParcelizeAnnotation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity

@ParcelizeAnnotation(with = app.bill.inquiry2.BillPaymentNavigationModelSerializer::class)
@Parcelize
data class BillPaymentNavigationModel(
    val amount: Long? = null,
    val sourceDescription: String? = null,
    val destinationDescription: String? = null,
    val depositNumber: String?,
    val selectedOrganizationDepositNumber: String? = null,
    val selectedOrganizationName: String? = null,
    val extraInput: List<Parcelable> = emptyList(),
    val selectedReason: TaldeTroReasonDomainEntity? = null,
    val billId: String? = null,
    val paymentId: String? = null,
    val transferId: String? = null,
    val cardNumber: String?,
    val billType: Int,
    val needSecondFactor: Boolean? = false,
    val paymentType: Int? = null,
) : Parcelable {
    /**
     * Forwards positionally to the primary constructor, so the order must match it.
     * sourceDescription, destinationDescription, selectedOrganizationDepositNumber, selectedReason
     * and transferId become null, and extraInput becomes empty. An explicit null for
     * needSecondFactor is kept, not replaced by false.
     */
    constructor(
        amount: Long?,
        depositNumber: String?,
        selectedOrganizationName: String?,
        billId: String?,
        paymentId: String?,
        cardNumber: String?,
        billType: Int,
        needSecondFactor: Boolean?,
        paymentType: Int?,
    ) : this(
        amount,
        null,
        null,
        depositNumber,
        null,
        selectedOrganizationName,
        emptyList(),
        null,
        billId,
        paymentId,
        null,
        cardNumber,
        billType,
        needSecondFactor,
        paymentType
    )
}
