/*
 * Gson maps the JSON keys name, status and code onto the backing fields; a missing key leaves its
 * property null.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Loan descriptor with a name, a status and a code.
 */
data class LoanDescriptor(
    @field:JsonField("name")
    val name: String? = null,

    @field:JsonField("status")
    val status: Int? = null,

    @field:JsonField("code")
    val code: String? = null
) {
    /**
     * The label is LoanDescriptorApiEntity, not the class name, and a null value prints as null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("LoanDescriptorApiEntity")
        builder.append("(name=").append(name)
        builder.append(", status=").append(status)
        builder.append(", code=").append(code)
        builder.append(")")
        return builder.toString()
    }
}
