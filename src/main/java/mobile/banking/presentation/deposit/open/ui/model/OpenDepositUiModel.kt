/*
 * Parcelable holder for an opened deposit's date, number, IBAN and type name, each nullable.
 */
package mobile.banking.presentation.deposit.open.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenDepositUiModel(
    val transactionDate: String?,
    val depositNumber: String?,
    val iban: String?,
    val depositTypeName: String?
) : Parcelable
