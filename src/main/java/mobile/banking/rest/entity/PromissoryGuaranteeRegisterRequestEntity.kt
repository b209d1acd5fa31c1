/*
 * Carries seven nullable string values under Gson JSON keys that match the property names.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * The issuer's national number is keyed promissoryIssuerNationalNumber here, not nationalNumber as
 * in the model, and inquiryId appears only in this class.
 */
data class PromissoryGuaranteeRegisterRequestEntity(
    @field:b_2(
        "guaranteeAccountNumber"
    )
    val guaranteeAccountNumber: String?,
    @field:b_2(
        "guaranteeAddress"
    )
    val guaranteeAddress: String?,
    @field:b_2(
        "description"
    )
    val description: String?,
    @field:b_2(
        "paymentPlace"
    )
    val paymentPlace: String?,
    @field:b_2(
        "promissoryIssuerNationalNumber"
    )
    val promissoryIssuerNationalNumber: String?,
    @field:b_2(
        "promissoryId"
    )
    val promissoryId: String?,
    @field:b_2(
        "inquiryId"
    )
    val inquiryId: String?
)
