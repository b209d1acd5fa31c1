/*
 * Describes one transfer ceiling as Gson reads it: the source and destination transfer types, a
 * period, and the allowable, summed and remaining amounts.
 */
package transfer.ceiling

import com.google.gson.annotations.SerializedName as b_2
import java.math.BigDecimal

/**
 * The null defaults give Gson a no-argument constructor, so any absent JSON key stays null;
 * BigDecimal keeps the amounts exact.
 */
data class TransactionCeilingInformationApiEntity(

    @b_2("action")
    val action: Long? = null,

    @b_2("sourceTransfer")
    val sourceTransfer: TransferTypeInfoApiEntity? = null,

    @b_2("destTransfer")
    val destTransfer: TransferTypeInfoApiEntity? = null,

    @b_2("currency")
    val currency: Long? = null,

    @b_2("periodType")
    val periodType: Long? = null,

    @b_2("periodTypeDescription")
    val periodTypeDescription: String? = null,

    @b_2("allowableAmount")
    val allowableAmount: BigDecimal? = null,

    @b_2("sumAmount")
    val sumAmount: BigDecimal? = null,

    @b_2("remainAmount")
    val remainAmount: BigDecimal? = null
)
