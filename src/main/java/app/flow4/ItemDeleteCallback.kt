/*
 * Packs many unrelated callbacks into one function object: a constructor stores a receiver and a
 * kind, and invoke casts the receiver and the argument to the types that kind expects. Branches
 * build a ResponseMapper (also imported as CardResultMapper) from a SealedMarker and a state
 * event, update a view model or sheet and return Unit, compare two entities, format collection
 * text, or add rows to a LazyListScope. If the receiver or argument has a different type than the
 * kind expects, the branch throws ClassCastException, so callers must pair each kind with the
 * right receiver.
 */
package app.flow4

import androidx.compose.runtime.currentComposer
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.camera.view.PreviewView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.bill.electricity.InquiryEvent as BillElectricityInquiryEvent
import app.bridge.FetchPelmeLiaDetailsEvent
import app.callbacks.ComposableLambdaDispatcher
import app.card.api.DeleteStateEvent
import app.core.contract.DeleteStateEvent as DeleteCardStateEvent
import app.core.contract.FetchStateEvent as FetchCardStateEvent
import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import app.dialogs.RenlaDorSubmitUiState
import app.data.loaders.DepositSelectViewModel
import app.destination.IndexedItemAction
import app.dialog2.AddAgentSheet
import app.dialog2.BrokerSelectionSheet
import app.error.model.SealedMarker
import app.events.DeleteEvent
import app.events.FetchEvent
import app.internet.FetchStateEvent
import register.levels.LevelsAndConditionsItemContent
import app.zaltano.provisioning.ResponseMapper as CardResultMapper
import app.model.InquiryCardNameStateEvent
import app.navigation.NavigationHandler
import app.navigation.ScreenNavigator
import pelmelia.DeleteStateEvent as PelmeLiaDeleteEvent
import app.zaltano.provisioning.ResponseMapper
import app.transfer.ceiling2.ListItemAccessor
import app.ui.components.ContentState
import evdanor.ConvertResponseDomainEntity
import cheque.reminder.event.AddTimeConfirmStateEvent
import cheque.reminder.event.DeleteTimeConfirmStateEvent
import cheque.reminder.event.GetDetailsConfirmStateEvent
import cheque.reminder.event.ReminderUpdateConfirmStateEvent as ReminderConfirmStateEvent
import cheque.reminder.event.UpsertConfirmStateEvent
import app.ui.components.ActionCallback as TaldeTroCallback
import mob.banking.android.R
import mobile.banking.action.ActionHandler
import mobile.banking.entity.Deposit
import mobile.banking.fragment.ChequeAgentListFragment
import mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel
import mobile.banking.presentation.cheque.deposit.report.list.LorviNixListViewModel
import mobile.banking.presentation.cheque.deposit.submit.RenlaDorSubmitViewModel
import mobile.banking.rest.entity.BrokerPermissionTypeEntity
import mobile.banking.rest.entity.DepositListResponseModel
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity

// Shared single-argument callback; `kind` selects the receiver type and the behaviour.
internal class ItemDeleteCallback(
    private val receiver: Any?,
    private val kind: Int,
) : (Any?) -> Any {

    /**
     * Fixes kind 14, so invoke converts its argument to a destination entity and passes it to this
     * navigation handler.
     */
    constructor(receiver: NavigationHandler, model: AccountConverterViewModel) : this(receiver, 14)

    /** The internet-package report delete's result mapper (kind 29). */
    constructor(event: app.core.contract.DeleteStateEvent<*>) : this(event, 29)

    /**
     * Kinds 0 to 29 have their own branches. Any other value, including a negative one, falls to
     * the ActionHandler branch, which needs a BillElectricityInquiryEvent receiver.
     */
    override fun invoke(p1: Any?): Any = when (kind) {

        // CardResultMapper and ResponseMapper are the same imported class. The mapper branches
        // differ only in the event type and in the integer passed as the third argument.
        0 -> CardResultMapper(
            p1 as SealedMarker,
            receiver as InquiryCardNameStateEvent,
            23
        )

        1 -> CardResultMapper(
            p1 as SealedMarker,
            receiver as FetchStateEvent,
            24
        )

        2 -> CardResultMapper(
            p1 as SealedMarker,
            receiver as DeleteEvent,
            25
        )

        3 -> CardResultMapper(
            p1 as SealedMarker,
            receiver as FetchEvent,
            26
        )

        // Kind 4 wraps the single entity's cacheId in a one-element list and sends it to the list
        // view model as a DeleteStateEvent.
        4 -> {
            (receiver as LorviNixListViewModel)
                .processIntent(
                    DeleteStateEvent(
                        listOf((p1 as LorviNixEntity).cacheId)
                    )
                )
            // The explicit Unit makes this branch return Unit whatever processIntent returns.
            Unit
        }

        // Kind 5 returns the PreviewView itself. The argument is only cast, so a non-Context or
        // null argument throws.
        5 -> (receiver as PreviewView)
            .also { p1 as Context }

        6 -> CardResultMapper(
            p1 as SealedMarker,
            receiver as FetchPelmeLiaDetailsEvent,
            29
        )

        // Kind 7 maps the Resource status onto the view model's _loadingState.
        7 -> {
            val d = receiver as DepositSelectViewModel
            val state = d._loadingState
            val resource = p1 as Resource<*>
            when (resource.status) {
                ResultState.SUCCESS -> {
                    // A null response, a null deposits list and an empty list all give Empty.
                    if ((resource.data as DepositListResponseModel?)
                            ?.deposits
                            .isNullOrEmpty()
                    ) {
                        state.value = ContentState.Empty
                    } else {
                        state.value = ContentState.Success
                        // The deposit list is rebuilt by loadDepositsByType from the view model's
                        // depositType and bradaRel, not from the response body. The current search
                        // text is then applied through filterDeposits.
                        d._deposits.value =
                            DepositSelectViewModel.loadDepositsByType(
                                d.depositType,
                                d.bradaRel
                            )
                        d.filterDeposits(
                            d.searchQueryFlow.value.text
                        )
                    }
                }
                // LOADING maps to Loading. Every other non-success status, ERROR included, maps to
                // Error.
                ResultState.LOADING ->
                    state.value = ContentState.Loading
                else ->
                    state.value = ContentState.Error
            }
            Unit
        }

        // Kind 8 is a membership test: it is true when the receiver list contains the deposit's
        // number, using the elements' equals.
        8 -> (receiver as List<*>)
            .contains((p1 as Deposit).number)

        9 -> ResponseMapper(
            p1 as SealedMarker,
            receiver as DeleteCardStateEvent<*>,
            3
        )

        10 -> ResponseMapper(
            p1 as SealedMarker,
            receiver as FetchCardStateEvent,
            4
        )

        // Kind 11 formats one element for a collection's text form. An element that is the
        // collection itself, checked by identity, prints as "(this Collection)" so the text never
        // recurses into itself. A null element prints as "null".
        11 -> (receiver as AbstractCollection<*>).let { c ->
            if (p1 === c) "(this Collection)" else p1.toString()
        }

        // Kind 12 does the same for map entries and checks key and value separately. For example,
        // an entry with key 1 whose value is the map itself prints as "1=(this Map)".
        12 -> (receiver as AbstractMap<*, *>).let { m ->
            val entry = p1 as Map.Entry<*, *>
            buildString {
                append(
                    if (entry.key === m) "(this Map)"
                    else entry.key.toString()
                )
                append('=')
                append(
                    if (entry.value === m) "(this Map)"
                    else entry.value.toString()
                )
            }
        }

        // Kind 13 treats two entities as equal when their ids match, ignoring every other field.
        13 -> (receiver as BelneLixDomainEntity)
            .id == (p1 as BelneLixDomainEntity).id

        // Kind 14 converts the ConvertResponseDomainEntity with toDestinationEntity before handing
        // it to the navigation handler.
        14 -> {
            (receiver as NavigationHandler).also {
                it.invoke(
                    AccountConverterViewModel.toDestinationEntity(
                        p1 as ConvertResponseDomainEntity
                    )
                )
            }
            Unit
        }

        15 -> {
            (receiver as RenlaDorSubmitViewModel).also {
                it.updateUiState(p1 as RenlaDorSubmitUiState)
            }
            Unit
        }

        // Kind 16 navigates only when the argument is true. False does nothing, and a non-Boolean
        // argument throws.
        16 -> {
            (receiver as ScreenNavigator).also {
                if (p1 as Boolean) it.invoke()
            }
            Unit
        }

        // Kind 17 reacts to the add-agent request result inside the sheet.
        17 -> {
            (receiver as AddAgentSheet).apply {
                when ((p1 as Resource<*>).status) {
                    // While loading, the button gets a null label and true. Both the success and
                    // error paths restore the cmd_add label with false.
                    ResultState.LOADING ->
                        setButtonState(binding.holder, null, true)

                    ResultState.SUCCESS -> {
                        // A SUCCESS with null data matches nothing here, so the button keeps its
                        // loading state and the sheet stays open.
                        if (p1.data != null) {
                            val agentName =
                                binding.identifyCodeEditText.text.toString()
                            // The entered identify code is put at the front of the shared
                            // agentNames list before the sheet is dismissed.
                            ChequeAgentListFragment.agentNames
                                .add(0, agentName)
                            setButtonState(
                                binding.holder,
                                getString(R.string.cmd_add),
                                false
                            )
                            DialogUtil.showMessage(
                                requireActivity(),
                                Toast.LENGTH_LONG,
                                getString(
                                    R.string
                                        .cheque_agent_add_agent_successfully
                                ),
                                MessageType.Success
                            )
                            dismiss()
                        }
                    }

                    ResultState.ERROR -> {
                        setButtonState(
                            binding.holder,
                            getString(R.string.cmd_add),
                            false
                        )
                        // The message falls back to server_error when either the error or its
                        // errorMessage is null.
                        DialogUtil.showMessage(
                            requireActivity(),
                            Toast.LENGTH_LONG,
                            p1.error
                                ?.errorMessage
                                ?: getString(R.string.server_error),
                            MessageType.Fail
                        )
                    }
                }
            }
            Unit
        }

        // Kind 18 hands the chosen permission type to the listener first and only then dismisses
        // the sheet.
        18 -> {
            (receiver as BrokerSelectionSheet).also {
                it.listener.invoke(
                    p1 as BrokerPermissionTypeEntity
                )
                it.dismiss()
            }
            Unit
        }

        19 -> ResponseMapper(
            p1 as SealedMarker,
            receiver as PelmeLiaDeleteEvent,
            30
        )

        // Kind 20 does nothing for a null map. Otherwise, in map iteration order, it adds one
        // header item per entry and then one row per element of that entry's value, which must be
        // a List. For example, {A=[x, y], B=[]} yields header A, x, y, header B.
        20 -> {
            (receiver as Map<*, *>?)?.let { map ->
                val scope = p1 as LazyListScope
                for (entry in map.entries) {
                    // The header's content is the entry rendered through
                    // ComposableLambdaDispatcher.
                    scope.item(
                        content = { composableLambdaInstance(
                            -441856394,
                            true,
                            ComposableLambdaDispatcher(entry, 10)
                        )(this, currentComposer, 0) }
                    )
                    (entry.value as List<*>).let { items ->
                        scope.items(
                            items.size,
                            null,
                            IndexedItemAction(items, 28),
                            { index -> composableLambdaInstance(
                                -632812321,
                                true,
                                LevelsAndConditionsItemContent(items, 2)
                            )(this, index, currentComposer, 0) }
                        )
                    }
                }
            }
            Unit
        }

        // Kind 21 adds one row per element of the snapshot list, with no headers, and does nothing
        // when the list is null.
        21 -> {
            (receiver as SnapshotStateList<*>?)?.let { list ->
                val scope = p1 as LazyListScope
                scope.items(
                    list.size,
                    null,
                    ListItemAccessor(list, 0),
                    { index -> composableLambdaInstance(
                        -632812321,
                        true,
                        LevelsAndConditionsItemContent(list, 3)
                    )(this, index, currentComposer, 0) }
                )
            }
            Unit
        }

        // Kind 22 treats two destination cards as equal when their mbsId values match.
        22 -> (receiver as DestinationCardDomainEntity).let {
            (p1 as DestinationCardDomainEntity).mbsId == it.mbsId
        }

        // Kinds 23 to 27 build mappers for the cheque reminder confirm events, each with its own
        // integer third argument.
        23 -> ResponseMapper(
            p1 as SealedMarker,
            receiver as AddTimeConfirmStateEvent,
            31
        )

        24 -> ResponseMapper(
            p1 as SealedMarker,
            receiver as DeleteTimeConfirmStateEvent,
            32
        )

        25 -> ResponseMapper(
            p1 as SealedMarker,
            receiver as UpsertConfirmStateEvent,
            33
        )

        26 -> ResponseMapper(
            p1 as SealedMarker,
            receiver as GetDetailsConfirmStateEvent,
            34
        )

        27 -> ResponseMapper(
            p1 as SealedMarker,
            receiver as ReminderConfirmStateEvent,
            26
        )

        // Kind 28 only casts the dialog argument; the callback is invoked without it.
        28 -> {
            (receiver as TaldeTroCallback).also {
                p1 as DialogInterface
                it.invoke()
            }
            Unit
        }

        // Kind 29, set by the DeleteStateEvent constructor, uses ZaltaRexDeleteResultMapper, which
        // takes no integer argument.
        29 -> app.core.contract.ZaltaRexDeleteResultMapper(
            p1 as SealedMarker,
            receiver as app.core.contract.DeleteStateEvent<*>
        )

        else -> ActionHandler(
            p1 as SealedMarker,
            receiver as BillElectricityInquiryEvent,
            1
        )
    }
}
