/*
 * Holds a promissory guarantee record as thirteen nullable strings that Gson maps to and from
 * JSON, with each key spelled exactly as its property. PromissoryGuaranteeRegisterResponse nests
 * it under the key registerPromissoryGuarantee.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as b_2

data class PromissoryGuaranteeRegisterModel(
    @field:b_2(
        "guaranteeType"
    )
    val guaranteeType: String?,
    @field:b_2(
        "guaranteeNN"
    )
    val guaranteeNN: String?,
    @field:b_2(
        "guaranteeSanaCheck"
    )
    val guaranteeSanaCheck: String?,
    @field:b_2(
        "guaranteeSanaCode"
    )
    val guaranteeSanaCode: String?,
    @field:b_2(
        "guaranteeCellphone"
    )
    val guaranteeCellphone: String?,
    @field:b_2(
        "guaranteeFullName"
    )
    val guaranteeFullName: String?,
    @field:b_2(
        "guaranteeAccountNumber"
    )
    val guaranteeAccountNumber: String?,
    @field:b_2(
        "guaranteeAddress"
    )
    val guaranteeAddress: String?,
    @field:b_2(
        "paymentPlace"
    )
    val paymentPlace: String?,
    @field:b_2(
        "description"
    )
    val description: String?,
    @field:b_2(
        "nationalNumber"
    )
    val nationalNumber: String?,
    @field:b_2(
        "promissoryId"
    )
    val promissoryId: String?,
    @field:b_2(
        "clientInfo"
    )
    val clientInfo: String?
)
