/*
 * Bundles payment input state into one immutable value: the card or deposit source, the bill being
 * paid, text-field values for second PIN, second factor, CVV2 and expiry, and OTP state.
 */
package app.bill.inquiry2

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.RemainedTimeState
import mobile.banking.entity.Deposit
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.presentation.bill.model.BillPaymentNavigationModel

data class PaymentUiModel(
    @JvmField
    val isSourceDeposit: Boolean,
    val card: EncryptedRecord2?,
    val deposit: Deposit?,
    val serviceProviderIcon: Int,
    val billModel: BillPaymentNavigationModel?,
    val cardSecondPin: TextFieldValue,
    val secondFactor: TextFieldValue,
    val otpState: RemainedTimeState,
    val cvv2: TextFieldValue,
    val expireMonth: TextFieldValue,
    val expireYear: TextFieldValue,
    val depositOtpState: DepositOtpUiState,
    @JvmField
    val cacheId: Long?,
    val cardDepositInput: TextFieldValue = TextFieldValue(),
    val cardDepositError: app.billpayment.InputFieldState? = null,
)
