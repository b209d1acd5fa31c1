/*
 * Gson-mapped list response in which the JSON key resultData is read into the items property, one
 * ZaltaRexResponseApiItem per entry.
 */
package app.internet.entity

import com.google.gson.annotations.SerializedName as b_2

data class ZaltaRexListResponseApiEntity(

	@field:b_2("timestamp")
	val timestamp: Long? = null,

	@field:b_2("clientRequestId")
	val clientRequestId: String? = null,

	@field:b_2("resultData")
	val items: List<ZaltaRexResponseApiItem>? = null
)
