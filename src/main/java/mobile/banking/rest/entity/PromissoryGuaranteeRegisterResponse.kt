/*
 * Wraps a registered guarantee for Gson together with a Long timestamp, string identifiers and a
 * pdfDigest.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * registerPromissoryGuarantee is the only property declared non-nullable across these three
 * classes.
 */
data class PromissoryGuaranteeRegisterResponse(
    @field:b_2(
        "timestamp"
    )
    val timestamp: Long?,
    @field:b_2(
        "clientRequestId"
    )
    val clientRequestId: String?,
    @field:b_2(
        "registerPromissoryGuarantee"
    )
    val registerPromissoryGuarantee: PromissoryGuaranteeRegisterModel,
    @field:b_2(
        "pdfDigest"
    )
    val pdfDigest: String?,
    @field:b_2(
        "guaranteeRequestId"
    )
    val guaranteeRequestId: String?
)
