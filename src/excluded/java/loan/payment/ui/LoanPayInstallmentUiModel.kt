package loan.payment.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.picker.ui.PersianDatePicker
import app.ui.components.ContentState
import mobile.banking.entity.Deposit

/**
 * Screen state for paying a loan installment; amount and satchel fields use TextFieldValue so
 * cursor and selection survive recomposition, and the satchel fields are nullable.
 */
data class LoanPayInstallmentUiModel(
	@JvmField
	val loanNumber: String?,
	val loanName: String?,
	@JvmField
	val payForOther: Boolean,
	val selectedDeposit: Deposit?,
	val amount: TextFieldValue,
	val contentState: ContentState,
	val maxInstallmentAmount: Long?,
	val satchelDescription: TextFieldValue?,
	val satchelTitle: TextFieldValue?,
	val satchelExpirationDate: String?,
	val datePicker: PersianDatePicker
)
