/*
 * Routes one UI callback value to a view model, with caseIndex choosing both the expected value
 * type and the receiver's view model class. Each branch casts the value and the receiver without
 * checks, so a mismatched pair throws ClassCastException when the callback fires. Branches write
 * the value into the view model's state holders, call a view-model method, or do both, so derived
 * state such as filtering, save enablement or navigation follows the new input.
 */
package app.compose.chequeowner

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import mobile.banking.domain.common.enums.IdCodeType
import solderex.ClickHandler2
import app.zaltarex.ui.ZaltaRexListUiModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.enums.SearchMode
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel
import mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry.ChequeOwnerStatusInquiryViewModel
import mobile.banking.presentation.common.nationality.NationalityTypeViewModel
import mobile.banking.presentation.zaltarex.ui.list.ZaltaRexListViewModel
import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel
import mobile.banking.presentation.notebook.alsavio.upsert.UpsertAlsaVioViewModel
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.notebook.CydeRexDomainEntity
import app.satchel.details.SatchelDetailsUiModel
import app.ui.callbacks3.sanitizeNationalCode
import app.ui.callbacks3.sanitizePhoneNumber

/** يمرّر القيمة إلى دالة نموذج العرض التي يحددها caseIndex */
internal class ViewModelFunctionAdapter<T>(
    private val caseIndex: Int,
    private val receiver: Any,
) : (T) -> Unit {

    /**
     * Needed for the SnapshotStateList<TextFieldValue> casts, whose element type cannot be checked
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: T) {
        when (caseIndex) {
            0 -> {
                value as TextFieldValue
                val vm = receiver as ChequeOwnerStatusInquiryViewModel
                val mutableX = vm.ownerNameMutable
                val raw = FocusUtils.sanitize(value.text)
                // Sanitized text that is null or empty clears the field instead of keeping the old
                // value.
                if (raw.isNullOrEmpty()) {
                    mutableX.value = TextFieldValue()
                    return
                }

                // The limit is the selected id type's codeLength, falling back to
                // IdCodeType.ForeignReal's length when belnotixIdState holds null.
                val maxLen = vm.belnotixIdState.value?.codeLength
                    ?: IdCodeType.ForeignReal.codeLength

                // Text longer than the limit is dropped and the previous value stays, so with
                // codeLength 10 an eleventh character has no effect. Accepted text keeps the
                // caller's selection.
                if (raw.length <= maxLen) {
                    mutableX.value = TextFieldValue(raw, selection = value.selection)
                }
            }

            1 -> {
                value as ZaltaRexListUiModel
                val vm = receiver as ZaltaRexListViewModel
                vm.state.value = value
            }

            2 -> {
                value as SnapshotStateList<TextFieldValue>
                val vm = receiver as AlsaVioSelectViewModel
                vm.searchInputsState.value = value

                // Filters deposits by the result of joinSearchInputs with a "." separator, then
                // switches the search mode to section search.
                vm.filterDeposits(vm.joinSearchInputs("."))
                vm.searchModeState.value = SearchMode.SECTION_SEARCH
                val isDefaultItemSelected = vm.isSavingState
                val isValid = vm.isDirtyState

                // isDirtyState is true only when every part is non-empty; an empty list also gives
                // true, because all() over no elements is true.
                isValid.value = value.all { it.text.length > 0 }
                // isSavingState becomes true when no listed deposit's number equals the joined
                // input.
                isDefaultItemSelected.value =
                    vm.depositsState.value.none { it.deposit.depositNumber == vm.joinSearchInputs(".") }

                // The save result is reset to false only when the input is complete and matches an
                // existing deposit.
                if (!isDefaultItemSelected.value && isValid.value) {
                    vm.updateSaveResult(false)
                }
            }

            3 -> {
                val vm = receiver as AlsaVioSelectViewModel
                vm.updateSaveResult(value as Boolean)
            }

            4 -> {
                value as CydeRexDomainEntity
                val vm = receiver as AlsaVioSelectViewModel
                // Shows the deposit number together with the copy-message string from the
                // application's resources.
                AppUtils.showMessageOnUi(
                    value.depositNumber,
                    vm.getApplication<android.app.Application>().getString(R.string.notebook_dest_deposit_copy_message)
                )
            }

            5 -> {
                val cnt = (value as Int)
                val vm = receiver as AlsaVioSelectViewModel
                // A count of exactly 1 triggers Dismiss navigation before the count is stored; any
                // other count, including 0, only updates selectedCount.
                if (cnt == 1) vm.onNavigate(ClickHandler2.Dismiss)
                vm.selectedCount.value = cnt
            }

            6 -> {
                value as TextFieldValue
                val vm = receiver as AlsaVioSelectViewModel
                vm.searchTextState.value = value
                vm.searchModeState.value = SearchMode.DEFAULT
            }

            7 -> {
                val model = value as SatchelDetailsUiModel
                val vm = receiver as SatchelFilterSharedViewModel
                // update sets the flow to the given model, ignoring its previous value.
                vm.operationUiModel.update { model }
            }

            8 -> {
                value as TextFieldValue
                val vm = receiver as ShahkarAuthenticationViewModel
                // Input is ignored while eventFlow holds true. Otherwise sanitizing runs in a new
                // coroutine in viewModelScope, so this call returns before the field changes.
                if (!vm.eventFlow.value) {
                    vm.viewModelScope.launch {
                        vm.sanitizeNationalCode(value)
                    }
                }
            }

            9 -> {
                value as TextFieldValue
                val vm = receiver as ShahkarAuthenticationViewModel
                // Same guard and launch as the national-code case, applied to the phone number.
                if (!vm.eventFlow.value) {
                    vm.viewModelScope.launch {
                        vm.sanitizePhoneNumber(value)
                    }
                }
            }

            10 -> {
                value as TextFieldValue
                val vm = receiver as NationalityTypeViewModel
                vm.onSearchTextChanged(value)
            }

            11 -> {
                value as SnapshotStateList<TextFieldValue>
                val vm = receiver as UpsertAlsaVioViewModel
                // Stores the new parts list, then recomputes save enablement from it.
                vm.depositNumberParts.value = value
                vm.updateSaveEnabled()
            }

            else -> {
                // Every index outside 0 to 11 lands here and expects a TextFieldValue for
                // UpsertAlsaVioViewModel.
                value as TextFieldValue
                val vm = receiver as UpsertAlsaVioViewModel
                // Replaces the deposit name, then recomputes whether saving is enabled.
                vm.depositName.value = value
                vm.updateSaveEnabled()
            }
        }
    }
}
