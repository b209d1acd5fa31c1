/*
 * Gson-mapped reason entry holding an order number, a code and a name, none of them nullable.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as b_2

data class BelnotixReasonApiEntity(
    @b_2("order")
    var order: Int,
    @b_2("code")
    var code: String,
    @b_2("name")
    var name: String
)
