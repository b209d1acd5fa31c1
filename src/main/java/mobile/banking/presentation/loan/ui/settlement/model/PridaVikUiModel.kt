package mobile.banking.presentation.loan.ui.settlement.model

import android.os.Parcelable
import app.ui.components.ContentState
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import loan.model.LoanRemainingDebtResponseSerializer
import loan.model.LoanResponseDomainItemSerializer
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
    @JvmField
    val loan: LoanResponseDomainItem? = null,
    @JvmField
    val selectedDeposit: Deposit? = null,
    @JvmField
    val debt: LoanRemainingDebtResponseDomainEntity? = null,
) : Parcelable {
    companion object {
        /**
         * The serializer of each constructor property, by its element index in
         * PridaVikUiModelSerializer (contentState and selectedDeposit are read from here).
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf<Lazy<KSerializer<*>>>(
            lazy { serializer<ContentState>() },
            lazy { LoanResponseDomainItemSerializer },
            lazy { serializer<Deposit>() },
            lazy { LoanRemainingDebtResponseSerializer },
        )
    }
}
