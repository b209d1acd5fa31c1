package mobile.banking.rest.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * The list may be null when the response has none; its entries are read as present deposits.
 */
@Parcelize
data class DepositListResponseModel(
    @Keep
    var deposits: ArrayList<DepositItemResponseModel>? = null
) : Parcelable
