package mobile.banking.domain.transfer.deposit.interactors.common.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import mobile.core.model.transfer.deposit.enums.PeriodType

/**
 * Holds a periodic deposit transfer schedule; every field except dayType is kept as a raw string,
 * parsed elsewhere.
 */
@Parcelize
data class PeriodicTransferModel(
    val day: String,
    val dayType: PeriodType,
    val counter: String,
    val startDate: String,
    val hour: String
): Parcelable
