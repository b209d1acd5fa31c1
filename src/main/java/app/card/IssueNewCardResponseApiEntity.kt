/*
 * Holds the reply to a new-card issue request as Gson reads it. Each field is nullable with a null
 * default, so a field missing from the JSON stays null.
 */
package app.card

import com.google.gson.annotations.SerializedName as JsonField

 /**
  * The JSON key pan is read into cardNumber. Every other property keeps its JSON key as its name.
  */
 data class IssueNewCardResponseApiEntity(@JsonField("timestamp") val timestamp: Long? = null, @JsonField("clientRequestId") val clientRequestId: String? = null, @JsonField("cvv2") val cvv2: String? = null, @JsonField("persianName") val persianName: String? = null, @JsonField("englishName") val englishName: String? = null, @JsonField("issueDate") val issueDate: String? = null, @JsonField("expireDate") val expireDate: String? = null, @JsonField("pan") val cardNumber: String? = null, @JsonField("pin2") val pin2: String? = null, @JsonField("branchCode") val branchCode: String? = null, @JsonField("branchName") val branchName: String? = null, @JsonField("accountType") val accountType: String? = null)
