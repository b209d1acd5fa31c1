/*
 * Turns one upstream value into one downstream emission for a chosen flow step. It acts as a
 * suspend lambda that receives the collector and the current item or thrown error. The integer
 * kind is fixed at construction and picks a branch. The target is cast to whatever that branch
 * needs, most often a view model whose viewStateOrDefault is reduced to a ContentState of Loading,
 * Empty, Error or Success. Kinds 3, 8 and 11 read the input as a Throwable and build a DataState,
 * kinds 7 and 16 start an OTP countdown, and kind 15 writes a rebuilt view state back into its
 * view model.
 */
package app.callbacks2

import app.bridge.ChannelBridge
import app.card.state.CardEnrollmentState
import app.card.state.SourceCardEmpty
import app.card.state.SourceCardError
import app.card.state.SourceCardLoading
import app.card.state.SourceCardSuccess
import app.delivery.CustomerDetailsLoading as DeliveryLoading
import app.deposit.event.DepositStateEvent
import app.deposit.event.Success as DepositListSuccess
import app.destinationcard.events.DestinationCardListResult
import app.destinationcard.events.DestinationCardResult
import app.destinationcard.events.DestinationCardListEmpty
import drabeza.DrabeZaState
import telronix.RegisterOtpError
import app.otp.verification.OtpCountDownTimer
import app.transfer.ceiling2.TransferCeilingState
import app.ui.components.ContentState
import bank.state.BankState
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as TransferType
import cheque.reminder.event.PelmeLiaState
import paymentdepositstate.FilteredPaymentDepositsLoaded
import paymentdepositstate.PaymentDepositsLoaded
import paymentdepositstate.SelectPaymentDepositIdle
import app.deposit.transfer3.TaldeTroInteractionManager as TaldeTroStateManager
import solderex.DepositListResult
import solderex.DepositListState
import solderex.CydeRexEmptyState
import solderex.CydeRexErrorState
import solderex.InitialState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import loan.event.DataState
import loan.event.DefaultMessage
import loan.event.ErrorTypes
import loan.event.Response2 as Response
import loan.event.ResponseStateMessage
import loan.event.StateEvent
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.entity.Deposit
import mobile.banking.presentation.account.login.ui.otp.LoginOTPViewModel
import mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel
import mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestViewModel
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel
import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel
import mobile.banking.presentation.cheque.reminder.details.PelmeLiaDetailsViewModel
import mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel
import mobile.banking.presentation.common.bank.SelectBankViewModel
import mobile.banking.presentation.deposit.selectdeposit.payment.SelectPaymentDepositViewModel
import mobile.banking.presentation.loan.ui.hamyarideposit.FetchHamyariDepositsViewModel
import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel
import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel
import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel
import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel
import mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel
import mobile.banking.util.BankingUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.deposit.model2.LoanInquirySavedState
import loanstate.OtherLoanListCleared as LannoRaListEmpty
import app.deposit.model2.LannoRaListError
import loanstate.OtherLoanInitialState as LannoRaListLoading
import lannora.SelectLoanEmpty
import app.deposit.model2.ScreenHost as SelectLoanError
import app.deposit.model2.DestIbanListScreen as SelectLoanLoading
import lannora.SelectLoanNone
import lannora.SelectLoanNoneAlt
import app.transfer4.TransactionType
import transfer.ceiling.result.SelfTransferCeilingError
import transfer.ceiling.result.OtherTransferCeilingError
import transfer.ceiling.result.SelfCeiling

/**
 * Flow transform bodies (combine, catch and map steps) shared by several view models;
 * [kind] selects the body and [target] is the object it works on.
 */
class BaseCashingDetailsFragment(private val kind: Int, private val target: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * Every cast runs before the emit, so a target or input of the wrong type throws and nothing
     * is emitted. Kinds 8 and 11 emit nothing unless the failure is a RegisterOtpError. Kinds 9
     * and 10 throw NoWhenBranchMatchedException for an unknown state. Every other branch emits
     * exactly one value.
     */
    override suspend operator fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        when (kind) {
        0 -> {
            val vm = target as ManageEvdeViaDepositViewModel
            // Only Loading maps to true and any other DrabeZaState emits false, so this step
            // yields a plain progress flag rather than a ContentState.
            val isLoading = vm.viewStateOrDefault is DrabeZaState.Loading
            collector.emit(isLoading)
        }
        1 -> {
            val vm = target as ChooseSourceCardViewModel
            val current = vm.viewStateOrDefault
            // The when below tests Empty, then Error, then Loading. A state that matches none of
            // them reaches the else branch.
            val isEmpty = current == SourceCardEmpty
            val isError = current is SourceCardError
            val isLoading = current == SourceCardLoading
            var state: ContentState = ContentState.Success
            when {
            isEmpty -> state = ContentState.Empty
            isError -> state = ContentState.Error
            isLoading -> state = ContentState.Loading
            else -> {
            // The success state fills renveLorState as a list before Success is emitted. If
            // cards is null the earlier list is kept.
            if (vm.viewStateOrDefault is SourceCardSuccess) {
                val success = vm.viewStateOrDefault as SourceCardSuccess
                val cards = success.sourceCard?.cardList
                if (cards != null) {
                    // The values of cardList are copied into a new list in its iteration order,
                    // and that list replaces the whole renveLorState value rather than being
                    // merged into it.
                    val values = cards.values
                    val list = values.toList()
                    vm.renveLorState.value = list
                }
            }
            // Any state that matched none of the three flags also ends here and emits Success,
            // even when it is not a SourceCardSuccess and the list was left untouched.
            state = ContentState.Success
        }
        }
            collector.emit(state)
        }
        2 -> {
            val vm = target as PelmeLiaDetailsViewModel
            val state = vm.viewStateOrDefault
            // Failure and Pending are compared by equality with the ChannelBridge objects. Any
            // other value, a loaded result included, maps to Success.
            val isError = state == ChannelBridge.Failure
            val isLoading = state == ChannelBridge.Pending
            val contentState = when {
                isError -> ContentState.Error
                isLoading -> ContentState.Loading
                else -> ContentState.Success
            }
            collector.emit(contentState)
        }
        3 -> {
            // Works as a catch body. The input is the thrown error and the target is the
            // StateEvent that failed, and that event is carried into the emitted DataState.
            val failure = input as Throwable
            failure.message
            val event = target as StateEvent
            val isFailure = event is SelfCeiling
            // The own-account inquiry gets its own error state, every other the other-account one
            // (ResponseStateMapper tag 17's rule). Both get the same fixed dialog text.
            val errorType = if (isFailure) SelfTransferCeilingError else OtherTransferCeilingError
            val message = Response(
                "خطای ناشناخته",
                DefaultMessage,
                ErrorTypes.INSTANCE
            )
            val response = ResponseStateMessage(message)
            // DataState takes the response, the ceiling error type chosen above and the
            // originating event, in that order.
            val dataState = DataState(response, errorType, event)
            collector.emit(dataState)
        }
        4 -> {
            val vm = target as PelmeLiaUpsertConfirmViewModel
            val state = vm.viewStateOrDefault
            // Same mapping as kind 2 but checked against PelmeLiaState. A single state value
            // matches at most one of the two checks.
            val isError = state == PelmeLiaState.Error
            val isLoading = state == PelmeLiaState.Loading
            val contentState = when {
                isError -> ContentState.Error
                isLoading -> ContentState.Loading
                else -> ContentState.Success
            }
            collector.emit(contentState)
        }
        5 -> {
            val vm = target as LannoRaListViewModel
            val state = vm.viewStateOrDefault
            // Loading is tested first, then Empty, then Error. Through the import aliases,
            // OtherLoanInitialState counts as Loading and OtherLoanCleared as Empty, so the
            // initial state shows progress.
            val isLoading = state == LannoRaListLoading
            val isEmpty = state == LannoRaListEmpty
            val isError = state == LannoRaListError.INSTANCE
            val contentState = when {
                isLoading -> ContentState.Loading
                isEmpty -> ContentState.Empty
                isError -> ContentState.Error
                else -> ContentState.Success
            }
            collector.emit(contentState)
        }
        6 -> {
            val vm = target as SelectLannoRaViewModel
            val state = vm.viewStateOrDefault
            // All three checks use equality with the imported objects aliased as
            // SelectLoanLoading, SelectLoanEmpty and SelectLoanError; those aliases point at
            // DestIbanListScreen and ScreenHost, and SelectLoanEmpty is imported under its own
            // name.
            val isLoading = state == SelectLoanLoading
            val isEmpty = state == SelectLoanEmpty
            val isError = state == SelectLoanError
            val contentState = when {
                isLoading -> ContentState.Loading
                isEmpty -> ContentState.Empty
                isError -> ContentState.Error
                else -> {
                    when(state) {
                        // For the no-selection states and a saved inquiry, the result depends on
                        // the selection rather than on the state. For example, two selected loan
                        // numbers give Success, while zero give Empty even though the state itself
                        // is not the empty state.
                        SelectLoanNone, SelectLoanNoneAlt, is LoanInquirySavedState -> {
                            // selectedLoanNumbers must hold a non-null collection at this point,
                            // or the cast throws.
                            val selectedLoans = vm.selectedLoanNumbers.value as Collection<*>
                            val hasLoans = !selectedLoans.isEmpty()
                            if (hasLoans) {
                                ContentState.Success
                            } else {
                                ContentState.Empty
                            }
                        }
                        else -> ContentState.Success
                    }
                }
            }
            collector.emit(contentState)
        }
        7 -> {
            val vm = target as ShakarVerifyOtpViewModel
            // The remaining seconds are turned into milliseconds for the timer, so 120 seconds
            // becomes 120000 ms. The value must be a Number or the cast throws.
            val seconds = vm._remainingSecondsState.value as Number
            val millis = seconds.toLong() * 1000
            // The third argument is 0 here and 6 in kind 16, and its meaning is settled inside
            // OtpCountDownTimer. A new timer is built on every call, so each collected item starts
            // another countdown.
            val timer = OtpCountDownTimer(vm, millis, 0)
            // Whatever start() returns is emitted unchanged.
            val started = timer.start()
            collector.emit(started)
        }
        8 -> {
            val failure = input as Throwable
            failure.message
            // Only a RegisterOtpError becomes a DataState, carrying its own errorMessage. Any
            // other throwable produces no emission and is not rethrown by this branch.
            if (failure is RegisterOtpError) {
                val message = Response(
                    failure.errorMessage,
                    DefaultMessage,
                    ErrorTypes.INSTANCE
                )
                val response = ResponseStateMessage(message)
                // The error-type slot is null here, unlike kind 3. The target, cast to StateEvent,
                // names the request that failed.
                val dataState = DataState(response, null, target as StateEvent)
                collector.emit(dataState)
            }
        }
        9 -> {
            val vm = target as SelectBankViewModel
            val state = vm.viewStateOrDefault
            val isEmpty = state == BankState.Empty
            val isError = state == BankState.Error
            val isLoading = state == BankState.Loading
            // bank.state.Success is matched by type and the other three states by equality.
            val isSuccess = state is bank.state.Success
            // The starting Empty is always overwritten or abandoned. Each matching branch assigns
            // a value, and a state outside the four throws NoWhenBranchMatchedException to whoever
            // collects this step.
            var contentState: ContentState = ContentState.Empty
            when {
                isEmpty -> contentState = ContentState.Empty
                isError -> contentState = ContentState.Error
                isLoading -> contentState = ContentState.Loading
                isSuccess -> contentState = ContentState.Success
                else -> throw NoWhenBranchMatchedException()
            }
            collector.emit(contentState)
        }
        10 -> {
            val vm = target as FetchHamyariDepositsViewModel
            val state = vm.viewStateOrDefault
            // Same four-way mapping as kind 9 but for DepositStateEvent, whose Success class is
            // imported under the alias DepositListSuccess.
            val isEmpty = state == DepositStateEvent.Empty
            val isError = state == DepositStateEvent.Error
            val isLoading = state == DepositStateEvent.Loading
            val isSuccess = state is DepositListSuccess
            var contentState: ContentState = ContentState.Empty
            when {
                isEmpty -> contentState = ContentState.Empty
                isError -> contentState = ContentState.Error
                isLoading -> contentState = ContentState.Loading
                isSuccess -> contentState = ContentState.Success
                else -> throw NoWhenBranchMatchedException()
            }
            collector.emit(contentState)
        }
        11 -> {
            val failure = input as Throwable
            failure.message
            // Behaves exactly like kind 8. A RegisterOtpError becomes a DataState with its
            // errorMessage, and other failures emit nothing.
            if (failure is RegisterOtpError) {
                val message = Response(
                    failure.errorMessage,
                    DefaultMessage,
                    ErrorTypes.INSTANCE
                )
                val response = ResponseStateMessage(message)
                val dataState = DataState(response, null, target as StateEvent)
                collector.emit(dataState)
            }
        }
        12 -> {
            val vm = target as IssueCardDeliveryRequestViewModel
            val state = vm.viewStateOrDefault
            // Only the loading state, imported from CustomerDetailsLoading under an alias, shows
            // progress. Everything else maps to Success, so this step never yields Empty or Error.
            val isLoading = state == DeliveryLoading
            val contentState = if (isLoading) {
                ContentState.Loading
            } else {
                ContentState.Success
            }
            collector.emit(contentState)
        }
        13 -> {
            val vm = target as SelectPaymentDepositViewModel
            val state = vm.viewStateOrDefault
            // Idle (nothing loaded yet) shows progress; a loaded list with no deposit is Empty.
            // A failed load leaves the state as it was and goes to the message queue.
            val contentState: ContentState = when (state) {
                // This when has no else, so it compiles only while these three branches cover
                // every possible type of the view state. Any new state type needs its own branch
                // here.
                SelectPaymentDepositIdle -> ContentState.Loading
                is PaymentDepositsLoaded -> if (state.deposits.isEmpty()) ContentState.Empty else ContentState.Success
                is FilteredPaymentDepositsLoaded -> if (state.deposits.isEmpty()) ContentState.Empty else ContentState.Success
            }
            collector.emit(contentState)
        }
        14 -> {
            val vm = target as SymeNexListViewModel
            // The cast throws if the view model holds anything other than a
            // DestinationCardListResult. Empty is compared with the separately imported
            // DestinationCardListEmpty rather than with a nested member.
            val state = vm.viewStateOrDefault as DestinationCardListResult
            val isLoading = state == DestinationCardListResult.Loading
            val isEmpty = state == DestinationCardListEmpty
            val isError = state == DestinationCardListResult.Error
            var contentState: ContentState = ContentState.Success
            when {
                isLoading -> contentState = ContentState.Loading
                isEmpty -> contentState = ContentState.Empty
                isError -> contentState = ContentState.Error
                else -> contentState = ContentState.Success
            }
            collector.emit(contentState)
        }
        15 -> {
            val vm = target as CardTransferInquiryViewModel
            // Rebuilds the inquiry view state from the currently selected source card and stores
            // it. The Unit emitted afterwards only marks that the update happened.
            val uiDataHolder = vm.viewModelScopeHelper
            val state = vm.viewStateOrDefault as CardTransferViewState
            val primary = uiDataHolder.sourceCard
            val sourceCard = primary.value as SourceCardResponseDomainModel?
            val primary2 = uiDataHolder.sourceCard
            val currentSource = primary2.value as SourceCardResponseDomainModel?
            val currentSourceCardCheck = currentSource?.cardNumber
            // The card number passes to isSpecialCardPrefix unchanged, null when no card is set.
            // If it is accepted, the destination state already held is kept; otherwise the
            // destination is forced back to ToCardState.
            val isSpecialPrefix = BankingUtils.isSpecialCardPrefix(currentSourceCardCheck)
            val newCardDestinationState = if (isSpecialPrefix) {
                val currentDestState = (vm.viewStateOrDefault as CardTransferViewState).currentCardDestinationState
                currentDestState
            } else {
                TransferType.ToCardState
            }
            // copy keeps every other field of the state read at the start of this branch and
            // replaces only the source card and the destination.
            val updatedState = state.copy(
                sourceCard = sourceCard,
                currentCardDestinationState = newCardDestinationState
            )
            // The state is stored before Unit is emitted, so downstream code already sees the new
            // state when it receives the signal.
            vm.setViewState(updatedState)
            collector.emit(Unit)
        }
        16 -> {
            val vm = target as LoginOTPViewModel
            // Same countdown as kind 7 but seeded from countdownSeconds, so 45 seconds becomes
            // 45000 ms. The value must be a Number or the cast throws.
            val seconds = vm.countdownSeconds.value as Number
            val millis = seconds.toLong() * 1000
            val timer = OtpCountDownTimer(vm, millis, 6)
            val started = timer.start()
            collector.emit(started)
        }
        17 -> {
            val vm = target as DestinationCardSelectViewModel
            val state = vm.viewStateOrDefault as DestinationCardResult
            // Mirrors kind 14 for the selection screen. All three flags compare by equality
            // against members of DestinationCardResult.
            val isLoading = state == DestinationCardResult.Loading
            val isEmpty = state == DestinationCardResult.Empty
            val isError = state == DestinationCardResult.Error
            var contentState: ContentState = ContentState.Success
            when {
                isLoading -> contentState = ContentState.Loading
                isEmpty -> contentState = ContentState.Empty
                isError -> contentState = ContentState.Error
                else -> contentState = ContentState.Success
            }
            collector.emit(contentState)
        }
        18 -> {
            // The target is a suspend function supplied by the caller. The input passes through it
            // and its result is emitted unchanged, which makes this branch a plain suspending map.
            @Suppress("UNCHECKED_CAST")
            val action = target as suspend (Any?) -> Any?
            val result = action(input)
            collector.emit(result)
        }
        19 -> {
            val state = target as TransferCeilingState
            val currentType = state.transferType.value
            // Emits true only when the current transfer type equals DEPOSIT_TO_DEPOSIT. Any other
            // value, null included, emits false.
            val isDepositType = currentType == TransactionType.DEPOSIT_TO_DEPOSIT
            collector.emit(isDepositType)
        }
        20 -> {
            val vm = target as AlsaVioListViewModel
            // Loading, Empty and Error here are members of DepositListResult from solderex, not
            // the DepositStateEvent values used by kind 10.
            val state = vm.viewStateOrDefault as DepositListResult
            val isLoading = state == DepositListResult.Loading
            val isEmpty = state == DepositListResult.Empty
            val isError = state == DepositListResult.Error
            var contentState: ContentState = ContentState.Success
            when {
                isLoading -> contentState = ContentState.Loading
                isEmpty -> contentState = ContentState.Empty
                isError -> contentState = ContentState.Error
                else -> contentState = ContentState.Success
            }
            collector.emit(contentState)
        }
        21 -> {
            val vm = target as AlsaVioSelectViewModel
            val state = vm.viewStateOrDefault as DepositListState
            // InitialState is shown as Loading, while the CydeRex empty and error objects give
            // Empty and Error. Anything else is Success.
            val isInitial = state == InitialState
            val isEmpty = state == CydeRexEmptyState
            val isError = state == CydeRexErrorState
            var contentState: ContentState = ContentState.Success
            when {
                isInitial -> contentState = ContentState.Loading
                isEmpty -> contentState = ContentState.Empty
                isError -> contentState = ContentState.Error
                else -> contentState = ContentState.Success
            }
            collector.emit(contentState)
        }
        else -> {
            // Every kind outside 0 to 21, negative values included, lands here and needs a
            // TaldeTroInteractionManager as its target.
            val manager = target as TaldeTroStateManager
            val deposit = manager.inputValue.value as Deposit?
            deposit?.isSatchelActive
            val isVisible = true
            // The emitted visibility is true on every call of this branch.
            collector.emit(isVisible)
        }
    }
    }
}
