/*
 * Models one card's entry in a physical-state reply: holder name and mobile number, province,
 * city, address and postal code, vid, a barcode with its status, an inquiry description, a
 * tracking URL and a found flag. A nested CardPrintingStateInquiryApiEntity under reprintingCard
 * carries the reprint status. Gson fills each field from the matching JSON key and leaves absent
 * ones null. IssueCardPhysicalStateResponseApiEntity holds a list of these.
 */
package app.card

import com.google.gson.annotations.SerializedName as JsonField

data class IssueCardPhysicalStateInformationResponseApiEntity(

    @JsonField("cardNumber") val cardNumber: String? = null,
    @JsonField("firstName") val firstName: String? = null,
    @JsonField("lastName") val lastName: String? = null,
    @JsonField("mobileNumber") val mobileNumber: String? = null,
    @JsonField("province") val province: String? = null,
    @JsonField("city") val city: String? = null,
    @JsonField("address") val address: String? = null,
    @JsonField("postalCode") val postalCode: String? = null,
    @JsonField("vid") val vid: String? = null,
    @JsonField("barcode") val barcode: String? = null,
    @JsonField("barcodeStatus") val barcodeStatus: String? = null,
    @JsonField("inquiryDescription") val inquiryDescription: String? = null,
    @JsonField("postTrackingUrl") val postTrackingUrl: String? = null,
    @JsonField("founded") val founded: Boolean? = null,

    @JsonField("reprintingCard") val reprintingCard: CardPrintingStateInquiryApiEntity? = null

) {
    /**
     * Prints vid under the label id and reprintingCard under cardPrintingStateInquiry, with the
     * nested entity's own toString inline, so these labels do not match the property names.
     */
    override fun toString(): String {
        return "IssueCardPhysicalStateInformationResponseApiEntity(" +
                "cardNumber=$cardNumber, " +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "mobileNumber=$mobileNumber, " +
                "province=$province, " +
                "city=$city, " +
                "address=$address, " +
                "postalCode=$postalCode, " +
                "id=$vid, " +
                "barcode=$barcode, " +
                "barcodeStatus=$barcodeStatus, " +
                "inquiryDescription=$inquiryDescription, " +
                "postTrackingUrl=$postTrackingUrl, " +
                "founded=$founded, " +
                "cardPrintingStateInquiry=$reprintingCard" +
                ")"
    }
}
