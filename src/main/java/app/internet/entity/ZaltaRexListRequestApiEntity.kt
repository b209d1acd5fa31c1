/*
 * Gson-mapped request body for a package list, with JSON keys matching the property names.
 */
package app.internet.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so a caller sets only the values it needs through named arguments.
 * The field target puts each SerializedName on the Java backing field, which is where Gson reads
 * it.
 */
data class ZaltaRexListRequestApiEntity(
	@field:b_2("max")
	val max: Int? = null,
	@field:b_2("description")
	val description: String? = null,
	@field:b_2("productCode")
	val productCode: Int? = null,
	@field:b_2("simType")
	val simType: String? = null,
	@field:b_2("traffic")
	val traffic: Long? = null,
	@field:b_2("operatorCode")
	val operatorCode: String? = null,
	@field:b_2("duration")
	val duration: Int? = null,
	@field:b_2("sellRate")
	val sellRate: String? = null,
	@field:b_2("callNetwork")
	val callNetwork: String? = null,
	@field:b_2("nightTraffic")
	val nightTraffic: String? = null,
	@field:b_2("packageTimeCode")
	val packageTimeCode: String? = null,
	@field:b_2("price")
	val price: Long? = null,
	@field:b_2("priceWithTax")
	val priceWithTax: Long? = null,
) {
}
