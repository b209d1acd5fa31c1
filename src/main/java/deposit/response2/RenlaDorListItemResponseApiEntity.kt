/*
 * Gson-mapped single deposit entry shared by both deposit list responses; every property is
 * nullable and defaults to null.
 */
package deposit.response2

import com.google.gson.annotations.SerializedName as b_2

/**
 * depositType is read as an Int, while depositTypeNumber and depositState come from separate JSON
 * keys as strings.
 */
data class RenlaDorListItemResponseApiEntity(

    @b_2("depositType")
    val depositType: Int? = null,

    @b_2("depositNumber")
    val depositNumber: String? = null,

    @b_2("depositTypeNumber")
    val depositTypeNumber: String? = null,

    @b_2("depositState")
    val depositState: String? = null,

    @b_2("depositStateDescription")
    val depositStateDescription: String? = null,

    @b_2("depositRelationType")
    val depositRelationType: String? = null,

    @b_2("branchCode")
    val branchCode: String? = null,

    @b_2("depositIban")
    val depositIban: String? = null

)
