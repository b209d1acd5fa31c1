package transfer.ceiling

import d5.b_2

/**
 * Transfer side descriptor: type is numeric, value is text, both optional.
 */
data class TransferTypeInfoApiEntity(

    @b_2("type")
    val type: Int? = null,

    @b_2("value")
    val value: String? = null
)
