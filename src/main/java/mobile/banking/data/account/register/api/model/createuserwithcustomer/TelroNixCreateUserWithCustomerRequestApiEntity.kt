/*
 * Carries the body of the create-user-with-customer request as a Gson-mapped data class of
 * address, location, religion, marriage and signature fields. Every field is nullable and defaults
 * to null, so callers set only the values they have.
 */
package mobile.banking.data.account.register.api.model.createuserwithcustomer

import com.google.gson.annotations.SerializedName

/**
 * Three JSON keys differ from their property names: addressStateId is sent as stateId,
 * addressCityId as cityId and identityLocationId as registerLocationId.
 */
data class TelroNixCreateUserWithCustomerRequestApiEntity(
    @SerializedName("postalCode")
    val postalCode: String? = null,
    @SerializedName("mainStreet")
    val mainStreet: String? = null,
    @SerializedName("plaque")
    val plaque: String? = null,
    @SerializedName("stateId")
    val addressStateId: Long? = null,
    @SerializedName("cityId")
    val addressCityId: Long? = null,
    @SerializedName("signatureOrStampPicture")
    val signatureOrStampPicture: String? = null,
    @SerializedName("religionId")
    val religionId: Long? = null,
    @SerializedName("registerLocationId")
    val identityLocationId: Long? = null,
    @SerializedName("birthLocationId")
    val birthLocationId: Long? = null,
    @SerializedName("marriageId")
    val marriageId: Long? = null,
    @SerializedName("alley")
    val alley: String? = null,
    @SerializedName("unit")
    val unit: String? = null,
)
