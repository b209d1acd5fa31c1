/*
 * Holds the result of a wallet charge, with its date, request and trace identifiers, amount,
 * reference number and wage amount.
 */
package mobile.banking.data.wallet.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so deserializing accepts answers that lack any of them.
 */
@Serializable
@Parcelize
data class WalletChargeResponseDomainEntity(
    val date: String? = null,
    val clientRequestId: String? = null,
    val traceCode: String? = null,
    val amount: Long? = null,
    val referenceNo: String? = null,
    val wageAmount: Long? = null
) : Parcelable
