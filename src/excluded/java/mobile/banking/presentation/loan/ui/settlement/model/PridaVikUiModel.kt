package mobile.banking.presentation.loan.ui.settlement.model

import android.os.Parcelable
import app.ui.components.ContentState
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobile.banking.entity.Deposit
import mobile.core.model.loan.LoanRemainingDebtResponseDomainEntity
import mobile.core.model.loan.LoanResponseDomainItem

/**
 * Used both as a Parcelable navigation argument and with kotlinx serialization, so fields must
 * stay supported by both.
 */
@Serializable
@Parcelize
data class PridaVikUiModel(
    // Not parcelled; a restored model starts as Loading again.
    @IgnoredOnParcel
    val contentState: ContentState = ContentState.Loading,
    val loan: LoanResponseDomainItem? = null,
    val selectedDeposit: Deposit? = null,
    val debt: LoanRemainingDebtResponseDomainEntity? = null,
) : Parcelable
