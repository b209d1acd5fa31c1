/*
 * Transfer status query of three nullable strings, each sent under a JSON key matching its name.
 */
package app.otp.api

import com.google.gson.annotations.SerializedName as b_2

data class TransferStatusRequestApiEntity(
    @b_2("transactionId")
    val transactionId: String? = null,

    @b_2("registrationDate")
    val registrationDate: String? = null,

    @b_2("zaltanoTID")
    val zaltanoTID: String? = null,
)
