/*
 * Routes one callback argument into one of many view models, choosing the action by the caseIndex
 * fixed at construction. Each branch casts the receiver and the argument to the types that its
 * case expects, so a dispatcher built with a mismatched receiver or fed the wrong argument type
 * fails with a ClassCastException. Branches either write straight into the view model's state
 * holders or call its methods. The address cases write each input both to a field state and to
 * navigationModel, so the two stay in step. Every branch returns Unit, and any index other than 0
 * to 28 falls through to the final branch.
 */
package app.transfer.ceiling2

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.bill.inquiry2.BillElectricityUiModel
import app.bill.inquiry2.SelnoRelUiModel
import app.transfer4.TransferType as AccountScope
import app.ui.components.ContentState
import app.card.service.CardServiceHost
import app.card.service.AlvenorStateEvent
import app.card.service.PurchaseStateEvent
import confirmflow.confirmValidationFlow
import mobile.banking.domain.common.enums.IdCodeType
import app.zaltarex.validation.ZaltaRexValidationStateEvent
import inquiryflow.inquiryValidationFlow
import payevent.StateEventBase
import loan.payment.ui.LoanPayInstallmentUiModel
import loan.event.DefaultMessage
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import loan.event.EmptyMessage
import loan.event.NoneState
import loan.event.Response2
import mob.banking.android.R
import mobile.banking.presentation.account.register.ui.address.EvrabexAddressViewModel
import mobile.banking.presentation.bill.ui.electricity.BillElectricityInquiryViewModel
import mobile.banking.presentation.bill.ui.inquirybyid.InquiryBillByIdViewModel
import mobile.banking.presentation.card.source.edit.ui.EditCardViewModel
import mobile.banking.presentation.card.source.filter.FilterSourceCardViewModel
import mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry.ChequeOwnerStatusInquiryViewModel
import mobile.banking.presentation.common.category.state.FetchStateCategoryViewModel
import mobile.banking.presentation.zaltarex.ui.confirm.ZaltaRexConfirmViewModel
import mobile.banking.presentation.zaltarex.ui.inquiry.ZaltaRexInquiryViewModel
import mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel
import mobile.banking.presentation.transfer.common.transferceiling.TransferCeilingViewModel
import mobile.banking.util.AppUtils
import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import app.ui.zaltarex.ZaltaRexUiModel as ConfirmUiState
import app.satchel.filter.SatchelFilterUiModel
import mobile.module.compose.util.onlyDigits as stripNonDigits

/**
 * Callback bound to a view model that forwards its argument to the action selected by [caseIndex].
 */
class ViewModelCallbackDispatcher(val receiver: Any?, val caseIndex: Int) : (Any?) -> Any {
    /**
     * The argument's expected type depends entirely on caseIndex, and no branch checks it before
     * the cast.
     */
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                // Any Number is accepted and converted, so a Long 1 and an Int 1 both select step
                // 1.
                val index = (p1 as Number).toInt()
                val that = receiver as TransferCeilingViewModel
                val filterState = that.ceilingState
                filterState.currentStep.value = index
                // Only step 1 selects USER_ACCOUNT. Any other step, such as 0 or 2, selects
                // ALL_ACCOUNT.
                if (index == 1) {
                    filterState.accountType.value = AccountScope.USER_ACCOUNT
                } else {
                    filterState.accountType.value = AccountScope.ALL_ACCOUNT
                }
                // The fetch is skipped only when both the source and the destination are Loading.
                // If just one of them is loading, fetchCeiling still runs.
                if (filterState.sourceLoadState.value != ContentState.Loading || filterState.destinationLoadState.value != ContentState.Loading) {
                    that.fetchCeiling()
                }
                return Unit
            }
            1 -> {
                val query = p1 as TextFieldValue
                (receiver as FetchStateCategoryViewModel).onSearchTextChanged(query)
                return Unit
            }
            2 -> {
                val entity = p1 as LoanPayInstallmentUiModel
                val that = receiver as LoanPayInstallmentViewModel
                // The whole UI model is replaced by direct assignment to the backing state, with
                // no other method involved.
                that._uiModel.value = entity
                return Unit
            }
            3 -> {
                val stateEvent = p1 as StateEventBase
                (receiver as LoanPayInstallmentViewModel).sendAction(stateEvent)
                return Unit
            }
            4 -> {
                val filterModel = p1 as SatchelFilterUiModel
                (receiver as SatchelFilterSharedViewModel).onSelectFilter(filterModel)
                return Unit
            }
            5 -> {
                val appliedSelection = p1 as ConfirmUiState
                val that = receiver as ZaltaRexConfirmViewModel
                that.state.value = appliedSelection
                return Unit
            }
            6 -> {
                val stateEvent = p1 as CardServiceHost
                val that = receiver as ZaltaRexConfirmViewModel
                // A PurchaseStateEvent goes to purchase. An AlvenorStateEvent goes to
                // confirmValidationFlow with the view model's dispatchers. Any other
                // CardServiceHost throws NoWhenBranchMatchedException before handleStateEvent is
                // reached.
                val action = if (stateEvent is PurchaseStateEvent) {
                    that.purchase(stateEvent)
                } else {
                    if (stateEvent !is AlvenorStateEvent) throw NoWhenBranchMatchedException()
                    confirmValidationFlow(stateEvent, that.dispatchers)
                }
                // The original event and the action derived from it are handled together.
                that.handleStateEvent(stateEvent, action)
                return Unit
            }
            7 -> {
                val show = p1 as Boolean
                val that = receiver as AlsaVioListViewModel
                // The flag is stored before the selection is rebuilt or reset.
                that.state.value = show
                if (show) {
                    // Showing replaces the selection map with one entry per deposit in
                    // allDeposits, keyed by deposit id and set to true. Duplicate ids collapse
                    // into a single entry. An empty list gives an empty map.
                    that.selectionMap.value = that.allDeposits.value.associate { it.deposit.id to true }
                    that.applySelection()
                } else {
                    that.resetSelection()
                }
                return Unit
            }
            8 -> {
                val id = (p1 as Number).toLong()
                val that = receiver as AlsaVioListViewModel
                // An id missing from the map counts as unselected, so its first toggle sets it to
                // true. For example, with the map {5=true}, toggling id 7 gives {5=true, 7=true}
                // and toggling id 5 gives {5=false}.
                val current = that.selectionMap.value[id] ?: false
                // The current map is copied rather than mutated, and the copy is then assigned as
                // the new state value.
                val updatedMap = that.selectionMap.value.toMutableMap().apply { set(id, current.not()) }
                that.selectionMap.value = updatedMap
                that.applySelection()
                return Unit
            }
            9 -> {
                val entity = p1 as CydeRexDomainEntity
                val that = receiver as AlsaVioListViewModel
                that.onDepositItemClick(entity)
                return Unit
            }
            10 -> {
                val entity = p1 as CydeRexDomainEntity
                val that = receiver as AlsaVioListViewModel
                val depositNumber = entity.depositNumber
                // The message text comes from the application's string resources. It is shown
                // together with the entity's deposit number.
                val copyMessage = that.getApplication<android.app.Application>().getString(R.string.notebook_dest_deposit_copy_message)
                AppUtils.showMessageOnUi(depositNumber, copyMessage)
                return Unit
            }
            11 -> {
                val query = p1 as TextFieldValue
                val that = receiver as AlsaVioListViewModel
                that.searchQuery.value = query
                return Unit
            }
            12 -> {
                val model = p1 as BillElectricityUiModel
                val that = receiver as BillElectricityInquiryViewModel
                that.onUiModelChanged(model)
                return Unit
            }
            13 -> {
                // The cast is unchecked, so the element type of the list is not verified here.
                val digits = p1 as List<TextFieldValue>
                (receiver as EditCardViewModel).setCardNumber(digits)
                return Unit
            }
            14 -> {
                val stateEvent = p1 as ZaltaRexValidationStateEvent
                val that = receiver as ZaltaRexInquiryViewModel
                // The validation action is built from the event and the view model's
                // errorReporter, then handled together with the event.
                val action = inquiryValidationFlow(stateEvent, that.errorReporter)
                that.handleStateEvent(stateEvent, action)
                return Unit
            }
            15 -> {
                val appliedSelection = p1 as ConfirmUiState
                val that = receiver as ZaltaRexInquiryViewModel
                that.state.value = appliedSelection
                return Unit
            }
            16 -> {
                val input = p1 as TextFieldValue
                val that = receiver as EvrabexAddressViewModel
                // The input passes through the helper imported as stripNonDigits and is then cut
                // to 10 characters. A null result becomes an empty string. The same filtered text
                // goes to both the field state and the plaque.
                val filtered = stripNonDigits(input.text)?.take(10) ?: ""
                that.houseNumberState.value = input.copy(text = filtered)
                that.navigationModel = that.navigationModel.copy(plaque = filtered)
                return Unit
            }
            17 -> {
                val message = p1 as String
                val that = receiver as EvrabexAddressViewModel
                // The message is wrapped in a Response2 with EmptyMessage and NoneState.INSTANCE
                // before it is posted.
                that.postResponse(
                        Response2(message, EmptyMessage, NoneState.INSTANCE))
                return Unit
            }
            18 -> {
                val entity = p1 as GeneralCategoryItemResponseDomainEntity
                val that = receiver as EvrabexAddressViewModel
                // Choosing a province with a different id clears the city in both the state and
                // navigationModel. Re-selecting the same province keeps the city. When no province
                // is set yet, the comparison is against null.
                if (entity.id != that.provinceState.value?.id) {
                    that.cityState.value = null
                    that.navigationModel = that.navigationModel.copy(addressCity = null)
                }
                that.provinceState.value = entity
                that.navigationModel = that.navigationModel.copy(addressState = entity)
                return Unit
            }
            19 -> {
                val entity = p1 as GeneralCategoryItemResponseDomainEntity
                val that = receiver as EvrabexAddressViewModel
                // The city is written to both the state and navigationModel, with no check against
                // the current province.
                that.cityState.value = entity
                that.navigationModel = that.navigationModel.copy(addressCity = entity)
                return Unit
            }
            20 -> {
                val input = p1 as TextFieldValue
                val that = receiver as EvrabexAddressViewModel
                // Only the displayed text is capped at 255 characters. navigationModel receives
                // the full input trimmed of surrounding whitespace. For example, a 300-character
                // entry shows 255 characters, while the model keeps up to 300.
                that.floorState.value = input.copy(text = input.text.take(255))
                that.navigationModel = that.navigationModel.copy(floor = input.text.trim())
                return Unit
            }
            21 -> {
                val input = p1 as TextFieldValue
                val that = receiver as EvrabexAddressViewModel
                // The displayed postal code is capped at 100 characters. navigationModel gets the
                // trimmed, uncapped text.
                that.postalCodeState.value = input.copy(text = input.text.take(100))
                that.navigationModel = that.navigationModel.copy(postalCode = input.text.trim())
                return Unit
            }
            22 -> {
                val input = p1 as TextFieldValue
                val that = receiver as EvrabexAddressViewModel
                // Unlike case 16, this case applies no digit filtering and caps the display at 100
                // characters. The plaque receives the trimmed, uncapped input.
                that.houseNumberState.value = input.copy(text = input.text.take(100))
                that.navigationModel = that.navigationModel.copy(plaque = input.text.trim())
                return Unit
            }
            23 -> {
                val input = p1 as TextFieldValue
                val that = receiver as EvrabexAddressViewModel
                // The display is capped at 255 characters. mainStreet gets the trimmed full text.
                that.streetState.value = input.copy(text = input.text.take(255))
                that.navigationModel = that.navigationModel.copy(mainStreet = input.text.trim())
                return Unit
            }
            24 -> {
                val input = p1 as TextFieldValue
                val that = receiver as EvrabexAddressViewModel
                // The display is capped at 100 characters. unit gets the trimmed full text.
                that.unitState.value = input.copy(text = input.text.take(100))
                that.navigationModel = that.navigationModel.copy(unit = input.text.trim())
                return Unit
            }
            25 -> {
                val input = p1 as TextFieldValue
                val that = receiver as EvrabexAddressViewModel
                // The display is capped at 255 characters. alley gets the trimmed full text.
                that.alleyState.value = input.copy(text = input.text.take(255))
                that.navigationModel = that.navigationModel.copy(alley = input.text.trim())
                return Unit
            }
            26 -> {
                val model = p1 as SelnoRelUiModel
                val that = receiver as InquiryBillByIdViewModel
                // The model is forwarded as is to the bill view model.
                that.onUiModelChanged(model)
                return Unit
            }
            27 -> {
                val cardNumber = p1 as String?
                val that = receiver as FilterSourceCardViewModel
                // Every saved card whose formatted number equals the given number has its visibility
                // flag flipped (the model's cardVisibilityChanged). All other cards, including null
                // entries, are left unchanged. A null cardNumber matches no card.
                cardNumber?.let { that.cardVisibilityChanged(it) }
                return Unit
            }
            28 -> {
                val input = p1 as TextFieldValue
                val that = receiver as ChequeOwnerStatusInquiryViewModel
                // The raw input is stored unchanged, with no trimming or length limit.
                that.inputMutable.value = input
                return Unit
            }
            else -> {
                // This branch covers every caseIndex outside 0 to 28, including negative values.
                val entity = p1 as CustomerTypeResponseDomainEntity
                val that = receiver as ChequeOwnerStatusInquiryViewModel
                // The customer type is stored before the owner name is cut to that type's code
                // length.
                that.belnotixIdMutable.value = entity
                that.ownerNameMutable.value =
                        try {
                            val currentInput = that.ownerNameMutable.value.text
                            // A null codeLength falls back to the IdCodeType.ForeignReal length, so
                            // each customer type always has a length limit.
                            val maxLength = entity.codeLength ?: IdCodeType.ForeignReal.codeLength
                            // substring throws when the current text is shorter than maxLength,
                            // and the catch then keeps the text unchanged. So text is cut only
                            // when it is at least maxLength long. For example, with maxLength 10,
                            // a 12-character name becomes its first 10 characters, while a
                            // 4-character name stays as it is.
                            val text = currentInput.substring(0 until maxLength)
                            // The cursor is moved to the end of the shortened text.
                            that.ownerNameMutable.value.copy(text = text, selection = TextRange(text.length))
                        } catch (e: Exception) {
                            e.message
                            that.ownerNameMutable.value
                        }
                return Unit
            }
        }
    }
}
