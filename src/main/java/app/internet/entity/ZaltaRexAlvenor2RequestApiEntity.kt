/*
 * Gson-mapped request body carrying a card number, mobile number and amount, each nullable and
 * defaulting to null.
 */
package app.internet.entity

import com.google.gson.annotations.SerializedName as b_2

data class ZaltaRexAlvenor2RequestApiEntity(

	@field:b_2("cardNumber")
	val cardNumber: String? = null,

	@field:b_2("mobileNumber")
	val mobileNumber: String? = null,

	@field:b_2("amount")
	val amount: Long? = null
)
