/*
 * Parcelable response whose PodAccountBalance defaults to null when none is given.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigitalBalanceResponseModel(
    var podAccountBalance: PodAccountBalance? = null,

    ): Parcelable
