package mobile.banking.rest.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * The list may be null, so callers must check it before converting its entries.
 */
@Parcelize
data class DepositListResponseModel(
    @Keep
    var deposits: ArrayList<DepositItemResponseModel>? = null
) : Parcelable
