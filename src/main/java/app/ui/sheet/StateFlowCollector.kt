/*
 * One collector serves many unrelated flows. switchId, fixed per instance, chooses how each
 * emitted value is cast and what target is taken to be: a callback, a view model, a fragment, a
 * MutableState, a collection or a ProducerScope. Any id not listed falls to the last branch, which
 * clears a TaldeTroInquiryViewModel result. A switchId that does not match the types of target or
 * value fails with ClassCastException on the first emission. The file-level suppression lets
 * branch 11 reference the coroutines library's internal NULL marker. PelmeLiaFilterCollectJob uses
 * id 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.sheet

import android.widget.Toast
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.notebook.search2.NotebookFetchEvent
import app.userdata2.UserData
import chequefilter.PelmeLiaFilterState as PelmeLiaFilterEvent
import zaldarex.PelmeLiaSuccessEvent
import app.data.loaders.DepositSelectViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import mob.banking.android.R
import mobile.banking.enums.LoadState2
import mobile.banking.fragment.DigitalChequeSatchelListFragment
import mobile.banking.fragment.RegisterPromissoryListFragment
import mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel
import mobile.banking.presentation.zaltarex.ui.inquiry.ZaltaRexInquiryViewModel
import mobile.banking.presentation.notebook.search.NotebookSearchViewModel
import mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.DigitalChequeSatchelViewModel
import mobile.banking.viewmodel.PromissoryViewModel
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem
import mobile.notebook.search.NotebookCommonSearchUiModel

/** Flow collect lambdas */
class StateFlowCollector(
    private val target: Any?,
    private val switchId: Int,
) : FlowCollector<Any?> {
    /**
     * Runs on the collecting coroutine for each emission, so a branch that suspends holds back the
     * upstream flow until it finishes.
     */
    override suspend fun emit(value: Any?) {
        when (switchId) {
            0 -> {
                // target here is an (Any?) -> Unit callback, which receives only the success
                // event's request entity, never the event itself.
                val event = value as PelmeLiaFilterEvent
                // Events other than PelmeLiaSuccessEvent are ignored.
                if (event is PelmeLiaSuccessEvent) (target as (Any?) -> Unit).invoke(event.pelmeLiaListRequestDomainEntity)
            }

            1 -> {
                // A null UserData or a null default operator turns this step into a no-op, and the
                // current operator stays.
                val operator = (value as UserData?)?.torviToReportDefaultOperator
                val viewModel = target as TorviToReportListViewModel
                // Each non-null emission writes the operator into uiState and then requests
                // reports again, so a repeated equal operator requests again too.
                if (operator != null) {
                    viewModel.updateUiModel(viewModel.uiState.value.copy(currentOperator = operator))
                    viewModel.requestReports(false)
                }
            }

            2 -> {
                val state = value as Boolean
                val viewModel = target as NotebookSearchViewModel
                // Only true triggers a fetch, using the purposeType of the current UI model; that
                // model must be a NotebookCommonSearchUiModel or the cast throws.
                if (state) {
                    val purposeType =
                        (viewModel.uiStateFlow.value as NotebookCommonSearchUiModel).purposeType
                    viewModel.setStateEvent(NotebookFetchEvent(purposeType))
                    // Resets REFRESH_LIST_KEY to false after the fetch is requested, so a later
                    // read of that key no longer asks for a refresh.
                    viewModel.savedStateHandle.set("REFRESH_LIST_KEY", false)
                }
            }

            3 -> {
                // Only the source append and refresh states are read; mediator states play no part
                // in what is shown.
                val loadStates = value as CombinedLoadStates
                val fragment = target as DigitalChequeSatchelListFragment
                val viewModel = lazyOf(fragment.viewModel)
                //append handling
                when (val append = loadStates.source.append) {
                    is LoadState.Loading -> (viewModel.value as DigitalChequeSatchelViewModel).satchelLoaded =
                        false

                    is LoadState.NotLoading -> (viewModel.value as DigitalChequeSatchelViewModel).satchelLoaded =
                        false

                    is LoadState.Error -> {
                        // satchelLoaded guards the toast so it shows once. For append states
                        // Error, Error, NotLoading, Error, the toast is posted on the first and
                        // last only, because a Loading or NotLoading state clears the flag.
                        if (!(viewModel.value as DigitalChequeSatchelViewModel).satchelLoaded) {
                            (viewModel.value as DigitalChequeSatchelViewModel).satchelEvent.postValue(
                                (viewModel.value as DigitalChequeSatchelViewModel).getString(R.string.digital_cheque_cashing_satchel_toast_error)
                            )
                            (viewModel.value as DigitalChequeSatchelViewModel).satchelLoaded = true
                        }
                    }
                }
                //refresh handling
                when (val refresh = loadStates.source.refresh) {
                    is LoadState.Loading -> DigitalChequeSatchelListFragment.applyState(fragment, LoadState2.Loading)

                    is LoadState.NotLoading -> {
                        // A finished refresh with zero adapter items, such as an empty satchel
                        // list, shows Empty; one or more items show Success.
                        if (fragment.listAdapter.itemCount == 0) {
                            DigitalChequeSatchelListFragment.applyState(fragment, LoadState2.Empty)
                        } else {
                            DigitalChequeSatchelListFragment.applyState(fragment, LoadState2.Success)
                        }
                    }

                    is LoadState.Error -> DigitalChequeSatchelListFragment.applyState(fragment, LoadState2.Error)
                }
            }

            4 -> {
                val loadStates = value as CombinedLoadStates
                val fragment = target as RegisterPromissoryListFragment
                //append handling
                when (val append = loadStates.source.append) {
                    is LoadState.Loading -> {}
                    is LoadState.NotLoading -> {}
                    is LoadState.Error -> {
                        // Unlike branch 3, this has no guard, so every append Error emission shows
                        // its own toast.
                        DialogUtil.showToast(
                            fragment.requireActivity(), Toast.LENGTH_SHORT,
                            fragment.getString(R.string.digital_cheque_cashing_satchel_toast_error), MessageType.Fail
                        )
                    }
                }

                //refresh handling
                when (val refresh = loadStates.source.refresh) {
                    is LoadState.Loading -> fragment.updateState(LoadState2.Loading)

                    is LoadState.NotLoading -> {
                        // Same rule as branch 3: zero items after a finished refresh means Empty,
                        // otherwise Success.
                        if (fragment.adapter.itemCount == 0) {
                            fragment.updateState(LoadState2.Empty)
                        } else {
                            fragment.updateState(LoadState2.Success)
                        }
                    }

                    is LoadState.Error -> fragment.updateState(LoadState2.Error)
                }
            }

            5 -> {
                val promissoryDraftResponseApiEntity =
                    value as PromissoryDraftResponseApiEntity?
                val viewModel = target as PromissoryViewModel
                // A null draft is ignored. postValue hands the converted input to observers later
                // on the main thread, while lastInput and requestModel are set at once.
                if (promissoryDraftResponseApiEntity != null) {
                    viewModel.progressLiveData.postValue(
                        promissoryDraftResponseApiEntity.asPromissoryRequestInputEntity()
                    )
                    viewModel.lastInput = promissoryDraftResponseApiEntity.pdfDigest
                    viewModel.requestModel =
                        promissoryDraftResponseApiEntity.asPromissoryRequestResponseModel()

                }
            }

            // The value must be a non-null Boolean, or the cast throws.
            6 -> (target as MutableState<Any>).value = value as Boolean

            // Only a release calls the callback; press and cancel emissions do nothing, so a press
            // that is cancelled never fires it.
            7 -> if (value is PressInteraction.Release) (target as () -> Unit)()

            8 -> {
                // Only the text is used, after replaceForbidenCharacters; the selection and
                // composition of the TextFieldValue are dropped.
                val updateState = value as TextFieldValue
                val viewModel = target as DepositSelectViewModel
                viewModel.filterDeposits(
                    DialogUtil.replaceForbidenCharacters(updateState.text)
                )
            }

            // A null destination is skipped. The selection is set at the text length, so "1234"
            // gives index 4, and an empty string gives 0.
            9 -> (value as String?)?.let { destination ->
                (target as AccountConverterViewModel).onValueChanged(
                    TextFieldValue(
                        text = destination,
                        selection = TextRange(index = destination.length)
                    )
                )
            }

            // Every value, null included, is added; whether duplicates are kept depends on the
            // collection passed as target.
            10 -> (target as MutableCollection<Any?>).add(value)

            // Forwards the value to the producer channel, a null value as the internal NULL marker
            11 -> (target as ProducerScope<Any?>).send(value ?: NULL)

            12 -> {
                val packageTypeId = value as ZaltaRexResponseDomainItem?
                val viewModel = target as ZaltaRexInquiryViewModel
                val uiState = viewModel.state
                // A null item leaves the state untouched.
                if (packageTypeId != null) {
                    val copy = (uiState.value).copy(selectedPackage = packageTypeId)
                    // uiState refers to viewModel.state, so assigning the copy updates the view
                    // model itself; only selectedPackage differs from the old value.
                    uiState.value = copy
                    // The saved selectedZaltaRex entry is cleared once the item is in the UI
                    // state.
                    viewModel.savedStateHandle["selectedZaltaRex"] = null
                }
            }

            else -> (target as TaldeTroInquiryViewModel).clearResult()
        }
    }
}
