/*
 * Reacts to values posted for the digital cheque cashing basic information screen, with the
 * behaviour fixed by the kind given at construction. Kind 0 copies a cashing request's fields into
 * the input row, the deposit source and the checkbox. Kind 1 drives the continue button, the error
 * dialog and the navigation from an inquiry resource. Any other kind writes a chosen deposit back
 * into the view model's cashing request. Every branch reads the fragment's binding or viewModel,
 * so both must be ready when invoke runs.
 */
package mobile.banking.fragment

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.entity.Deposit
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity
import mobile.banking.rest.entity.sayyad.PichakLansaNexResponseEntity
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.util.ResultState as Status
import mobile.banking.viewmodel.ChequeCashingInfoFiller

/**
 * Each instance serves one kind. A posted value whose type does not match that kind's cast ends in
 * a ClassCastException.
 */
class DigitalChequeCashingObserver(
    private val fragment: DigitalChequeCashingBasicInformationFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null request returns at once and leaves the screen unchanged. A non-null value
                // of another type throws at this cast.
                val request = value as CashingDigitalChequeNetworkRequestEntity? ?: return
                request.belnotixID?.let { belnotixId ->
                    val input = fragment.binding.inputRow.binding
                    val text = input.searchInput
                    // The text is set only when it differs, because setText replaces the content
                    // and resets the selection even when the new text is the same.
                    if (text.text.toString() != belnotixId) {
                        text.setText(belnotixId)
                    }
                }
                request.holderDeposit?.let(fragment.binding.depositSource::setDepositWithOutShowingSourceButton)
                request.bounceCheque?.let { checked ->
                    val checkBox = fragment.binding.radioButton
                    // The checkbox uses the same guard, so it is not given the state it already
                    // has.
                    if (checked != checkBox.isChecked) {
                        checkBox.isChecked = checked
                    }
                }
                Unit
            }

            1 -> {
                // This cast is unchecked, so the generic type of the payload is not verified here.
                val resource = value as Resource<PichakLansaNexResponseEntity>
                val data = resource.data
                val okButton = fragment.binding.includedBinding
                when (resource.status) {
                    // While loading, the button shows its busy state with no label.
                    ResultState.LOADING -> fragment.showBusyOrMessage(okButton, null, true)
                    ResultState.ERROR -> {
                        // On error the button goes back to the continue label, and then the dialog
                        // shows the sanitized message.
                        fragment.showBusyOrMessage(okButton, fragment.getString(R.string.cmd_continue), false)
                        fragment.showErrorDialog(fragment.sanitizeErrorMessage(resource.message), false)
                    }

                    ResultState.SUCCESS -> {
                        // Only the first inquiry result decides whether to continue to the preview
                        val result = data?.inquiryChequeResultList?.getOrNull(0)
                        // A success with no data or an empty result list shows nothing, and only
                        // restores the button below.
                        if (data != null && result != null) {
                            if (result.success == true) {
                                fragment.viewModel.apply {
                                    // The view model is filled before the navigation, so the
                                    // preview screen finds the cheque when it draws its rows.
                                    viewModelScope.launch(
                                        Dispatchers.Main.immediate,
                                        block = { ChequeCashingInfoFiller(this@apply, data, null).invokeSuspend(Unit) },
                                    )
                                }
                                // Dispatchers.Main.immediate runs the fill block at once, up to
                                // its first suspension, when this code is already on the main
                                // thread. Navigation then goes straight to the preview.
                                fragment.navigateWithDirections(
                                    directions = ActionOnlyNavDirections(R.id.to_digitalChequeCashingPreviewFragment),
                                    enterAnim = R.anim.animation_enter_horizontally,
                                    exitAnim = R.anim.animation_leave_horizontally,
                                )
                            } else {
                                fragment.showErrorDialog(
                                    result.message ?: fragment.getString(R.string.server_error),
                                    false,
                                )
                            }
                        }
                        // Every success outcome reaches this line, including one that navigated or
                        // showed a dialog, so the button is never left busy.
                        fragment.showBusyOrMessage(okButton, fragment.getString(R.string.cmd_continue), false)
                    }
                }
                Unit
            }

            else -> {
                val selectedDeposit = value as Deposit?
                val viewModel = fragment.viewModel
                // The object returned by getCashingRequest is modified before postValue hands it
                // to observers later on the main thread. A null selection clears both the number
                // and the deposit.
                viewModel.cashingRequestState.postValue(
                    viewModel.getCashingRequest().apply {
                        holderDepositNumber = selectedDeposit?.number
                        holderDeposit = selectedDeposit
                    },
                )
                Unit
            }
        }
    }
}
