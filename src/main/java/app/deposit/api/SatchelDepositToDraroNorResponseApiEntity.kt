/*
 * Gson response from a Satchel deposit-to-DraroNor call, reporting separately whether the
 * add-to-Satchel and sign-document steps succeeded, each with its own message.
 */
package app.deposit.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are nullable and default to null; lastOperationDoneTime stays a raw String and is not
 * parsed here.
 */
data class SatchelDepositToDraroNorResponseApiEntity(
    @field:b_2("timestamp")
    val timestamp: Long? = null,

    @field:b_2("clientRequestId")
    val clientRequestId: String? = null,

    @field:b_2("referenceNumber")
    val referenceNumber: String? = null,

    @field:b_2("lastOperationDoneTime")
    val lastOperationDoneTime: String? = null,

    @field:b_2("isAddToSatchelSuccess")
    val isAddToSatchelSuccess: Boolean? = null,

    @field:b_2("addToSatchelMessage")
    val addToSatchelMessage: String? = null,

    @field:b_2("isSignDocumentSuccess")
    val isSignDocumentSuccess: Boolean? = null,

    @field:b_2("signDocumentMessage")
    val signDocumentMessage: String? = null
)
