package mobile.banking.rest.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Both the list and each entry may be null, so callers must check before converting.
 */
@Parcelize
data class DepositListResponseModel(
    @Keep
    var deposits: ArrayList<DepositItemResponseModel?>? = null
) : Parcelable
