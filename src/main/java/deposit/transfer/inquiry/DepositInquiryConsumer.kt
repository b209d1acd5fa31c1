/*
 * Routes one untyped value to the inquiry view model, with the action chosen by the caseId fixed
 * at construction. Each case casts the value to the type it expects, so a value of the wrong type
 * throws ClassCastException. Most text cases write the TextFieldValue into one of the view model's
 * text holders and then copy the same text into the view state through
 * getViewStateOrDefault().copy and setViewState, which keeps the two in step. Case 12 checks that
 * the saved destination and source still appear in the wallet and session lists. Cases 13 and 16
 * start coroutines in viewModelScope.
 */
package deposit.transfer.inquiry

import android.net.Uri
import android.text.TextUtils
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.deposit.transfer3.PaymentMethodType
import app.transfer.events.TransferDestination as DestinationType
import kotlinx.coroutines.launch
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.entity.Deposit
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.StandardizeNumberUtil
import mobile.banking.util.DialogUtil
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import wallet.state.WalletState

class DepositInquiryConsumer(
    private val viewModel: TaldeTroInquiryViewModel,
    val caseId: Int
) : (Any?) -> Unit {

    override operator fun invoke(p: Any?) {
        // Cases 0 to 17 are listed explicitly. Every other caseId, including negative ones, falls
        // to the final branch and must receive a PaymentMethodType.
        when (caseId) {
            0 -> {
                val cydeRex = p as CydeRexDomainEntity
                viewModel.setCydeRex(cydeRex)
            }

            1 -> {
                val value = p as TextFieldValue
                val customTextFieldValue = viewModel.attachmentText
                // Text longer than 30 characters is cut to its first 30. For example, 35
                // characters give substring 0 until 30, which is indices 0 to 29. For 30
                // characters or fewer, distribute stays null.
                val distribute = value.takeIf {
                    it.text.length > 30
                }?.let {
                    it.text.substring(0 until 30)
                }

                if (distribute != null) {
                    // The cursor is set to 30, the end of the cut text, because the incoming
                    // selection may point past it.
                    customTextFieldValue.value = value.copy(
                        text = distribute,
                        selection = TextRange(30)
                    )

                    viewModel.setViewState(
                        viewModel.getViewStateOrDefault().copy(
                            attachmentText = distribute
                        )
                    )
                } else {
                    customTextFieldValue.value = value

                    viewModel.setViewState(
                        viewModel.getViewStateOrDefault().copy(
                            attachmentText = value.text
                        )
                    )
                }
            }

            2 -> {
                // Unlike case 1, null is accepted here. A null value takes the else branch, which
                // stores an empty TextFieldValue in the holder and sets destinationAccount to
                // null.
                val value = p as TextFieldValue?
                val customTextFieldValue = viewModel.destinationAccountText
                val distribute = value?.takeIf {
                    it.text.length > 30
                }?.let {
                    it.text.substring(0 until 30)
                }

                if (distribute != null) {
                    // The !! cannot fail, because distribute is non-null only when value was
                    // non-null.
                    customTextFieldValue.value = value!!.copy(
                        text = distribute,
                        selection = TextRange(30)
                    )

                    viewModel.setViewState(
                        viewModel.getViewStateOrDefault().copy(
                            destinationAccount = distribute
                        )
                    )
                } else {
                    customTextFieldValue.value = value ?: TextFieldValue()

                    viewModel.setViewState(
                        viewModel.getViewStateOrDefault().copy(
                            destinationAccount = value?.text
                        )
                    )
                }
            }

            3 -> {

                // The text goes through DialogUtil.convertToEnglishNumber before the length check,
                // so both the cut and the stored name use the converted text.
                val value = (p as TextFieldValue).let {
                    it.copy(
                        text = DialogUtil.convertToEnglishNumber(
                            it.text
                        )
                    )
                }

                val customTextFieldValue = viewModel.ownerNameText
                // Applies the same 30-character cut as case 1, but as a let chain, so distribute
                // is in scope for both branches.
                value.takeIf {
                    it.text.length > 30
                }?.let {
                    it.text.substring(0 until 30)
                }.let { distribute ->
                    if (distribute != null) {
                        customTextFieldValue.value = value.copy(
                            text = distribute,
                            selection = TextRange(30)
                        )

                        viewModel.setViewState(
                            viewModel.getViewStateOrDefault().copy(
                                destinationOwnerName = distribute
                            )
                        )
                    } else {
                        customTextFieldValue.value = value

                        viewModel.setViewState(
                            viewModel.getViewStateOrDefault().copy(
                                destinationOwnerName = value.text
                            )
                        )
                    }
                }
            }

            4 -> {
                val value = p as TextFieldValue
                // A null result from standardize becomes an empty string through orEmpty, and the
                // original selection is kept.
                val targetNumber =
                    StandardizeNumberUtil.standardize(
                        value.text,
                        true
                    ).let { originalNumber ->
                        value.copy(
                            text = originalNumber.orEmpty()
                        )
                    }

                // Only digit-only text is stored. Otherwise neither the holder nor the view state
                // changes, so the field keeps its previous value. isDigitsOnly is true for empty
                // text, so an empty result does clear the field.
                if (TextUtils.isDigitsOnly(targetNumber.text)) {
                    viewModel.sourceAccountText.value = targetNumber

                    viewModel.setViewState(
                        viewModel.getViewStateOrDefault().copy(
                            sourceAccount = targetNumber.text
                        )
                    )
                }
            }

            5 -> {
                // The cast to a non-null Boolean means a null value throws here.
                viewModel.dependencies.isEnabled.value = p as Boolean
            }

            6 -> {
                val value = p as TextFieldValue
                val customTextFieldValue = viewModel.descriptionText
                val distribute = value.takeIf {
                    it.text.length > 30
                }?.let {
                    it.text.substring(0 until 30)
                }

                if (distribute != null) {
                    customTextFieldValue.value = value.copy(
                        text = distribute,
                        selection = TextRange(30)
                    )

                    viewModel.setViewState(
                        viewModel.getViewStateOrDefault().copy(
                            digitalDescription = distribute
                        )
                    )
                } else {
                    customTextFieldValue.value = value

                    viewModel.setViewState(
                        viewModel.getViewStateOrDefault().copy(
                            digitalDescription = value.text
                        )
                    )
                }
            }

            7 -> {
                val value = p as TextFieldValue

                // Unlike the other text cases, input over 30 characters is rejected rather than
                // cut, so a 31st keystroke leaves the field unchanged.
                if (value.text.length <= 30) {
                    viewModel.depositNumberText.value = value

                    viewModel.setViewState(
                        viewModel.getViewStateOrDefault().copy(
                            cydeRexNumber = value.text
                        )
                    )
                }
            }

            8 -> {
                // Only the view state is updated; no text holder is touched.
                viewModel.setViewState(
                    viewModel.getViewStateOrDefault().copy(
                        selfCydeRex = p as Deposit
                    )
                )
            }

            9 -> {
                // Case 9 and case 15 make the same setDeposit call.
                viewModel.setDeposit(p as Deposit)
            }

            // A null Uri is passed through, which is the same call case 0 of DepositInquiryAction
            // makes.
            10 -> viewModel.onFileSelected(p as Uri?)
            11 -> {
                val belneLix = p as BelneLixDomainEntity
                viewModel.setBelneLix(belneLix)
            }

            12 -> {
                // Reads the state once. The checks that follow depend on which destination type is
                // current.
                val viewState = viewModel.getViewStateOrDefault()

                when (viewState.currentMainDestinationType) {
                    DestinationType.ToDepositState -> {
                        val cydeRex = viewState.cydeRex

                        if (cydeRex != null) {
                            // clearResult runs when secondList is null or has no entry whose
                            // depositNumber matches the saved cydeRex. A matching entry is not
                            // used further, and a null cydeRex skips the check.
                            WalletState.secondList
                                ?.firstOrNull {
                                    it.depositNumber == cydeRex.depositNumber
                                }
                                ?: viewModel.clearResult()
                        }

                        // Read the state again, clearResult may have replaced it
                        val sourceDeposit = viewModel.getViewStateOrDefault().sourceDeposit
                        // Clears the result when the source deposit's number is not a key in
                        // SessionState.depositsByKey. A null source skips this check.
                        if (sourceDeposit != null && !SessionState.depositsByKey.contains(sourceDeposit.number)) {
                            viewModel.clearResult()
                        }
                    }

                    DestinationType.ToShebaState -> {
                        val belneLix = viewState.destinationSheba

                        if (belneLix != null) {
                            // Same presence check as the deposit branch, matched on ibanNumber
                            // against fourthList. The Sheba branch has no source-deposit check.
                            WalletState.fourthList
                                ?.firstOrNull {
                                    it.ibanNumber == belneLix.ibanNumber
                                }
                                ?: viewModel.clearResult()
                        }
                    }

                    else -> Unit
                }
            }

            13 -> {
                val selectedDeposit = p as Deposit
                // setViewState is called before the coroutine is launched, so the state already
                // holds the deposit when the emission happens.
                viewModel.setViewState(viewModel.getViewStateOrDefault().copy(sourceDeposit = selectedDeposit))
                // emit suspends, so it runs in viewModelScope. This is the same emission that
                // EmitSelectedDeposit performs.
                viewModel.viewModelScope.launch {
                    viewModel.dependencies.inputValue.emit(
                        selectedDeposit
                    )
                }
            }

            14 -> {
                val value = p as TextFieldValue
                val customTextFieldValue = viewModel.amountText
                // Amount text gets the same 30-character cut, with no digit filtering.
                val distribute = value.takeIf {
                    it.text.length > 30
                }?.let {
                    it.text.substring(0 until 30)
                }

                if (distribute != null) {
                    customTextFieldValue.value = value.copy(
                        text = distribute,
                        selection = TextRange(30)
                    )

                    viewModel.setViewState(
                        viewModel.getViewStateOrDefault().copy(
                            amount = distribute
                        )
                    )
                } else {
                    customTextFieldValue.value = value

                    viewModel.setViewState(
                        viewModel.getViewStateOrDefault().copy(
                            amount = value.text
                        )
                    )
                }
            }

            15 -> viewModel.setDeposit(p as Deposit)

            16 -> {
                val amount = p as Int
                // ApplyAmount suspends, so it runs in a coroutine tied to the view model's
                // lifetime.
                viewModel.viewModelScope.launch {
                    ApplyAmount(amount, viewModel)
                }
            }

            17 -> {
                // A null IBAN stores an empty TextFieldValue but sets iban to null in the view
                // state. No length limit is applied.
                val ibanValue = p as TextFieldValue?
                viewModel.ibanText.value = ibanValue ?: TextFieldValue()

                viewModel.setViewState(
                    viewModel.getViewStateOrDefault().copy(
                        iban = ibanValue?.text
                    )
                )
            }

            else -> {
                // The value is written to payaStateFlow before the when below.
                val updatedPaymentMethod = p as PaymentMethodType
                viewModel.dependencies.payaStateFlow.value = updatedPaymentMethod

                // The listed payment types all lead to Unit, so the when only checks that the
                // value is one of them.
                when (updatedPaymentMethod) {
                    PaymentMethodType.PayaState, PaymentMethodType.SatnaState, PaymentMethodType.PolState -> Unit
                }
            }
        }
    }
}
