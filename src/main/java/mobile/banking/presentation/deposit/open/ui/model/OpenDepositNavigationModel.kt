/*
 * Carries an opened deposit's transaction date, number, IBAN, type name and optional branch code
 * to the result screen, both serializable and parcelable.
 */
package mobile.banking.presentation.deposit.open.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OpenDepositNavigationModel(
    val transactionDate: String?,
    @JvmField
    val depositNumber: String?,
    val iban: String?,
    val depositTypeName: String?,
    @JvmField
    val branchCode: String? = null
) : Parcelable
