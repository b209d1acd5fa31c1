/*
 * Holds the fields of a promissory request as a Gson-serialized body whose JSON keys match the
 * property names, and as a Parcelable so it can be passed between Android components. Every
 * property is nullable and defaults to null, so an instance can be created empty and filled in
 * afterwards.
 */
package mobile.banking.rest.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonField

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; transferable is the
 * only val, so it can be set only at construction or via copy.
 */
@Parcelize
data class PromissoryRequestInputEntity(
    @JsonField("inquiryId")
    var inquiryId: String? = null,

    @JsonField("amount")
    var amount: Long? = null,

    @JsonField("dueDate")
    var dueDate: String? = null,

    @JsonField("description")
    var description: String? = null,

    @JsonField("issuerAccountNumber")
    var issuerAccountNumber: String? = null,

    @JsonField("issuerAddress")
    var issuerAddress: String? = null,

    @JsonField("issuerPostalCode")
    var issuerPostalCode: String? = null,


    @JsonField("promissoryForBank")
    var promissoryForBank: Boolean? = null,

    @JsonField("recipientIsReal")
    var recipientIsReal: Boolean? = null,

    @JsonField("recipientNN")
    var recipientNN: String? = null,

    @JsonField("recipientCellPhone")
    var recipientCellPhone: String? = null,

    @JsonField("recipientFullName")
    var recipientFullName: String? = null,

    @JsonField("recipientAddress")
    var recipientAddress: String? = null,

    @JsonField("transferable")
    val transferable: Boolean? = null
) : Parcelable
