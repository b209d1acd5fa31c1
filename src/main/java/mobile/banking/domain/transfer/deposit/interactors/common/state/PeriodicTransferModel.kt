/*
 * Carries a periodic transfer's schedule as text fields plus a PeriodType, and can be written to
 * an Android Parcel.
 */
package mobile.banking.domain.transfer.deposit.interactors.common.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import mobile.core.model.transfer.deposit.enums.PeriodType

@Parcelize
data class PeriodicTransferModel(
    @JvmField
    val day: String,
    @JvmField
    val dayType: PeriodType,
    @JvmField
    val counter: String,
    @JvmField
    val startDate: String,
    @JvmField
    val hour: String
): Parcelable
