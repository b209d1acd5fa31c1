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
{
	/** The satchel's expiry date as its field shows it (app.ui.sheet.ScreenContentLambda kind 3's satchel label; the date sheet sets it). */
	val satchelLabel: String?
		get() = satchelExpirationDate

	/** The satchel's description as its field edits it (ScreenContentLambda kind 3's satchel note). */
	val satchelNote: TextFieldValue?
		get() = satchelDescription

	/** The satchel's title as its field edits it (ScreenContentLambda kind 3's satchel code, which a satchel payment needs). */
	val satchelCode: TextFieldValue?
		get() = satchelTitle
}
