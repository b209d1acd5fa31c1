/*
 * Describes one transfer side, source or destination, as an integer type and a string value.
 */
package transfer.ceiling

import com.google.gson.annotations.SerializedName as b_2

data class TransferTypeInfoApiEntity(

    @b_2("type")
    val type: Int? = null,

    @b_2("value")
    val value: String? = null
)
