/*
 * Describes a physical card's delivery state: recipient details, last barcode and its status, an
 * inquiry description, a tracking link and an optional nested printing state. Most JSON names
 * differ from property names through SerialName, so renaming a property keeps the wire format.
 * Only founded lacks a default, so every constructor call must pass it.
 */
package mobile.core.model.card.issue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class IssueCardPhysicalStateResponseDomainEntity(

    @SerialName("cardNumber")
    @JvmField
    val cardNumber: String? = null,

    @SerialName("deliveryFName")
    val firstName: String? = null,

    @SerialName("deliveryLName")
    val lastName: String? = null,

    @SerialName("deliveryMobileNo")
    val mobileNumber: String? = null,

    @SerialName("deliveryProvince")
    val province: String? = null,

    @SerialName("deliveryCity")
    val city: String? = null,

    @SerialName("deliveryAddress")
    val address: String? = null,

    @SerialName("deliveryPostalCode")
    val postalCode: String? = null,

    @SerialName("deliverySsn")
    val id: String? = null,

    @SerialName("lastBarcode")
    val barcode: String? = null,

    @SerialName("lastBarcodeStatus")
    val barcodeStatus: String? = null,

    @SerialName("inquiryDescription")
    val inquiryDescription: String? = null,

    @SerialName("postTrackingUrl")
    val postTrackingUrl: String? = null,

    // the only field required when deserializing
    @SerialName("founded")
    val founded: Boolean,

    @SerialName("cardPrintingStateInquiry")
    val cardPrintingStateInquiry: CardPrintingStateInquiryDomainEntity? = null,

) : Parcelable
