package mobile.banking.entity

import java.io.Serializable

/**
 * One currency's balance of a deposit, as the balance service sends it: the amount, the amount
 * that can be withdrawn and the currency's ISO code.
 */
class AmountInfo(
    var amount: String?,
    var withdrawableAmount: String?,
    var currencyISOCode: String?,
) : Serializable
