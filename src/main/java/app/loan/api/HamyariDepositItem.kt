package app.loan.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * One deposit entry; kanon stays null when the response omits that object.
 */
data class HamyariDepositItem(
    @b_2("depositNumber")
    var depositNumber: String? = null,

    @b_2("kanon")
    var kanon: KanonInfo? = null,
) {
    // Prints the API entity name instead of the class name
    override fun toString(): String =
        "HamyariDepositItemApiEntity(depositNumber=$depositNumber, kanon=$kanon)"
}
