/*
 * Wraps one nullable request identifier, serialized under the JSON key requestId.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as JsonField

data class PromissoryDeleteRequestApiEntity(@JsonField("requestId") var requestId: String?)
