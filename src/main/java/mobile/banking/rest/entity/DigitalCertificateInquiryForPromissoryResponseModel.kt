package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable, so a response missing any key still builds; callers must treat a null
 * valid as unknown rather than false.
 */
@Parcelize
data class DigitalCertificateInquiryForPromissoryResponseModel (
    @JsonField("timestamp")
    var timestamp: Long?,

    @JsonField("valid")
    var valid: Boolean?,

    @JsonField("inquiryId")
    var inquiryId: String?,

    @JsonField("bankAddressForPromissory")
    val bankAddressForPromissory: String?,

    // The draft tracking code and the bank's account the promissory list and details screens read
    // (RegisterPromissoryListFragment, RegisterPromissoryDetailsInformationFragment); their JSON
    // names are told nowhere, so Gson reads them under these names.
    var uniqueTrackingCode: String? = null,
    var bankAccountNumber: String? = null,
    var bankName: String? = null,
    var bankNameBranch: String? = null,
    var bankNationalCode: String? = null
): Parcelable {
    /**
     * This replaces the data-class toString and lists each field by hand; keep it in step with the
     * constructor.
     */
    override fun toString(): String {
        return "DigitalCertificateInquiryForPromissoryResponseModel(timestamp=$timestamp, valid=$valid, inquiryId=$inquiryId, bankAddressForPromissory=$bankAddressForPromissory)"
    }
}
