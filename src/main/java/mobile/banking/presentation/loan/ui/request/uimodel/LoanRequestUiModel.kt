/*
 * Holds the inputs of a loan request. Every field is nullable and defaults to null, so a partly
 * filled request can still be parcelled or serialized.
 */
package mobile.banking.presentation.loan.ui.request.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LoanRequestUiModel(
    val amount: Long? = null,
    val duration: Int? = null,
    val lifeInsurance: Boolean? = null,
    val lifeInsuranceAmount: String? = null,
    val depositToOther: Boolean? = null,
    val depositNumber: String? = null,
    val note: String? = null,
) : Parcelable
