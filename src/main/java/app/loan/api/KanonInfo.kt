package app.loan.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * All four fields are optional strings; status is kept as raw text, not mapped to an enum.
 */
data class KanonInfo(
    @b_2("code")
    var code: String? = null,

    @b_2("name")
    var name: String? = null,

    @b_2("status")
    var status: String? = null,

    @b_2("statusDescription")
    var statusDescription: String? = null,
) {
    // Prints the API entity name instead of the class name
    override fun toString(): String =
        "KanonApiEntity(code=$code, name=$name, status=$status, statusDescription=$statusDescription)"
}
