/*
 * Gson model of a customer detail reply. Getters expose the customer fields, but timestamp and
 * clientRequestId have none.
 */
package app.customer.detail

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so a key missing from the JSON leaves its getter returning null.
 */
data class CustomerDetailResponseApiEntity(
    @field:b_2("timestamp")
    private val timestamp: Long? = null,
    @field:b_2("clientRequestId")
    private val clientRequestId: String? = null,
    @field:b_2("customerType")
    private val customerType: String? = null,
    @field:b_2("nationalCode")
    private val nationalCode: String? = null,
    @field:b_2("address")
    private val address: String? = null,
    @field:b_2("postalCode")
    private val postalCode: String? = null,
    @field:b_2("cellPhoneNumber")
    private val cellPhoneNumber: String? = null,
    @field:b_2("shahab")
    private val shahabCode: String? = null,
) {
    fun getCustomerType(): String? {
        return customerType
    }

    fun getNationalCode(): String? {
        return nationalCode
    }

    fun getAddress(): String? {
        return address
    }

    fun getPostalCode(): String? {
        return postalCode
    }

    fun getCellPhoneNumber(): String? {
        return cellPhoneNumber
    }

    /**
     * The JSON key "shahab" is read into shahabCode, and this getter returns that value.
     */
    fun getShahab(): String? {
        return shahabCode
    }
}
