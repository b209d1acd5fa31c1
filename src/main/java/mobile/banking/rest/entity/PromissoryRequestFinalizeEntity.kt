/*
 * Gson-serialized request body that finalizes a promissory request, carrying a certificate and
 * signed digest with the price, commission and deposit numbers.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable and mutable; only purpose has a default, so the rest must be passed to
 * the constructor, possibly as null.
 */
data class PromissoryRequestFinalizeEntity (
    @JsonField("promissoryRequestId")
    var promissoryRequestId: String?,
    @JsonField("certificate")
    var certificate: String?,
    @JsonField("signedDigest")
    var signedDigest: String?,
    @JsonField("promissoryPrice")
    var promissoryPrice: Long?,
    @JsonField("commissionAmount")
    var commissionAmount: Long?,
    @JsonField("sourceDepositNumber")
    var sourceDepositNumber: String?,
    @JsonField("commissionDepositNumber")
    var commissionDepositNumber: String?,
    @JsonField("description")
    var description: String?,
    @JsonField("purpose")
    var purpose: String? = ""
)
