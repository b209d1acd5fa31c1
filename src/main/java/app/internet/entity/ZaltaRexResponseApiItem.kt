/*
 * One package entry from a list response, decoded by Gson with every property nullable, so absent
 * keys leave null.
 */
package app.internet.entity

import com.google.gson.annotations.SerializedName as b_2
import java.math.BigDecimal

/**
 * The JSON key operatorCode fills the property named operator, while the other properties share
 * their key names. price and priceWithTax use BigDecimal, so decimal amounts keep their exact
 * digits. duration and traffic arrive as strings, even though the list request types duration as
 * Int and traffic as Long.
 */
data class ZaltaRexResponseApiItem(

	@field:b_2("operatorCode")
	val operator: String? = null,

	@field:b_2("operatorName")
	val operatorName: String? = null,

	@field:b_2("productCode")
	val productCode: String? = null,

	@field:b_2("packageTime")
	val packageTime: String? = null,

	@field:b_2("duration")
	val duration: String? = null,

	@field:b_2("traffic")
	val traffic: String? = null,

	@field:b_2("nightTraffic")
	val nightTraffic: String? = null,

	@field:b_2("callNetwork")
	val callNetwork: String? = null,

	@field:b_2("simTypeDesc")
	val simTypeDesc: String? = null,

	@field:b_2("description")
	val description: String? = null,

	@field:b_2("responseDate")
	val responseDate: String? = null,

	@field:b_2("otherParams")
	val otherParams: String? = null,

	@field:b_2("giftTraffic")
	val giftTraffic: String? = null,

	@field:b_2("id")
	val id: Int? = null,

	@field:b_2("simType")
	val simType: String? = null,

	@field:b_2("sellRate")
	val sellRate: Int? = null,

	@field:b_2("packageTimeCode")
	val packageTimeCode: String? = null,

	@field:b_2("price")
	val price: BigDecimal? = null,

	@field:b_2("priceWithTax")
	val priceWithTax: BigDecimal? = null
)
