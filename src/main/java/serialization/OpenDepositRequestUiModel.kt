package serialization

import mobile.banking.enums.DepositCurrency
import androidx.compose.ui.text.input.TextFieldValue
import option.DepositOption
import option.DepositOptions
import app.deposit7.OpenDepositRequest
import mobile.banking.entity.Deposit
import mobile.core.model.general.EsbBranchDomainEntity

/**
 * Form state for opening a deposit. Every field has a default, so the no-argument instance is the
 * empty form. toRequestModel always requests Rial and sends the withdraw and interest deposits by
 * number only.
 */
data class OpenDepositRequestUiModel(
    val config: DepositOptions? = null,
    val selectedDepositType: DepositOption? = null,
    val isRulesAccepted: Boolean = false,
    val chosenBranch: EsbBranchDomainEntity? = null,
    val isAllowedToChooseDeposit: Boolean = true,
    val newDepositInitialBalance: TextFieldValue = TextFieldValue(),
    val withdrawDeposit: Deposit? = null,
    val alsaVioForInterest: Deposit? = null,
    val interestType: String? = null,
    // The current-account form (cheque.deposit.sheet.OpenDepositRequestRoute): the contact fields,
    // their check messages (null while the field is accepted), the two conditions the user must read
    // and tick, the chosen interest period and the chosen deposits.
    val email: String = "",
    val phone: String = "",
    val validEmail: String? = null,
    val validMobile: String? = null,
    val mobileSelected: Boolean = false,
    val mobileExpanded: Boolean = false,
    val mobileConditions: String = "",
    val facilitySelected: Boolean = false,
    val facilityExpanded: Boolean = false,
    val facilityConditions: String = "",
    val depositTime: DepositOption? = null,
    val selectedDeposits: List<Deposit> = emptyList(),
    val deposits: List<Deposit> = emptyList(),
) {
    // The route reads the condition flags under these names and writes them under the short ones.
    val mobileConditionSelected: Boolean get() = mobileSelected
    val mobileConditionsExpanded: Boolean get() = mobileExpanded
    val facilityConditionSelected: Boolean get() = facilitySelected
    val facilityConditionsExpanded: Boolean get() = facilityExpanded

    // A blank initial balance is sent as zero.
    fun toRequestModel() = OpenDepositRequest(
        depositType = selectedDepositType,
        currency = DepositCurrency.rial,
        branch = chosenBranch,
        withdrawDeposit = withdrawDeposit?.number,
        initialBalance = newDepositInitialBalance.text.takeIf { !it.isBlank() } ?: "0",
        alsaVioForInterest = alsaVioForInterest?.number,
        interestType = interestType,
    )
}
