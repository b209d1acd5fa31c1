/*
 * Response body returned after user creation, holding the customer number and username as nullable
 * strings read from the customerNumber and username JSON keys.
 */
package app.register

import com.google.gson.annotations.SerializedName as JsonField

data class TelroNixCreateUserResponse(
    @field:JsonField("customerNumber") val customerNumber: String? = null,
    @field:JsonField("username") val username: String? = null
) {
    /**
     * This fixed label differs from the class name.
     */
    override fun toString(): String {
        return "TelroNixCreateUserWithCustomerResponseApiEntity" +
                "(" +
                "customerNumber=$customerNumber, " +
                "username=$username" +
                ")"
    }
}
