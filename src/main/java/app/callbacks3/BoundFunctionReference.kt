/*
 * Lets one function object stand for many two-argument callbacks. mode picks the branch, receiver
 * is the bound object, and each branch casts the two arguments to the types it expects. Most
 * branches serve drag-to-reorder in list screens and come in pairs: an in-memory move that
 * rebuilds a list (modes 0, 6, 8, 14, 17, 18, 20) and a drag-end branch that hands the final
 * positions to the view model. Other branches set a JSON element flag, update a date in UI state,
 * or start a suspending Satchel web call on the caller's continuation. The file-level suppression
 * lets this code reach members that Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.callbacks3

import app.destinationcard.events.UpdateDestinationCardOrderError
import app.destinationcard.events.UpdateDestinationCardOrderStateEvent
import solderex.UpdateOrderError
import solderex.UpdateOrderFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonElementMarker
import mobile.banking.data.satchel.api.abstraction.SatchelWebService
import mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel
import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel
import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel
import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel
import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel
import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel
import app.deposit.model2.UpdateOrderEvent
import app.deposit.model2.UpdateOrderInfoEvent
import satchel.domain.SatchelOperationRequest as SatchelRequest
import app.satchel.SatchelComponents as SatchelRemoteDataSource

/**
 * Two-argument function references bound to a receiver; [mode] selects the referenced function.
 */
class BoundFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val mode: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    /**
     * Every branch casts receiver and both arguments without checks, so a mode paired with the
     * wrong receiver or argument types fails with ClassCastException. Reorder branches return
     * Unit, mode 4 returns the flag it stored, and the Satchel branches return the call's result
     * or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (mode) {
            0 -> {
                // Positions arrive boxed as Any? and are read through Number, so any non-null
                // numeric box is accepted.
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val items = (receiver as DestIbanListViewModel).ibanItems
                val list = items.value.toMutableList()
                // removeAt(from) takes the item out and returns it, then add(to, …) puts it back.
                // For [A, B, C, D] with from 0 and to 2, the list becomes [B, C, D] and then [B,
                // C, A, D]. An index outside the list throws IndexOutOfBoundsException.
                list.add(to, list.removeAt(from))
                // A fresh list is assigned instead of the old one being edited in place, so the
                // holder receives a new list object.
                items.value = list
                return Unit
            }
            1 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val viewModel = receiver as DestIbanListViewModel
                if (from != to) {
                    // Runs after the in-memory move, so the item now at to is the one that was
                    // dragged; it goes out with the new and then the old position.
                    viewModel.onDragEnd(to, from)
                }
                return Unit
            }
            2 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val viewModel = receiver as BelneLixSelectViewModel
                // Unlike mode 1, positions go out in from-then-to order, and the call is made even
                // when from equals to.
                viewModel.onDragEnd(from, to)
                return Unit
            }
            3 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                (receiver as BelneLixSelectViewModel).onMove(from, to)
                return Unit
            }
            4 -> {
                val descriptor = first as SerialDescriptor
                val index = (second as Number).toInt()
                val marker = receiver as JsonElementMarker
                // The flag is true only for an element that is required (not optional) and whose
                // own descriptor is nullable; an optional element or a non-nullable one gives
                // false.
                val isUnmarkedNull =
                    !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
                // the setter is private to the library: its field is set directly
                JsonElementMarker::class.java.getDeclaredField("isUnmarkedNull").apply { isAccessible = true }.setBoolean(marker, isUnmarkedNull)
                // Returns the same Boolean that was written to the marker, so the caller sees the
                // stored result.
                return isUnmarkedNull
            }
            5 -> {
                val date = first as String
                val dateText = second as String
                val viewModel = receiver as PelmeLiaUpsertConfirmViewModel
                // update retries the copy if the state changed in between, so only date and
                // dateText are replaced and every other field keeps its current value.
                viewModel.uiState.update { it.copy(date = date, dateText = dateText) }
                return Unit
            }
            6 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val items = (receiver as LannoRaListViewModel).loanItems
                val list = items.value.toMutableList()
                list.add(to, list.removeAt(from))
                items.value = list
                return Unit
            }
            7 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val viewModel = receiver as LannoRaListViewModel
                if (from != to) {
                    // Reads the item at to, which after mode 6 has run is the dragged loan, and
                    // sends it with the new position and then the old one; no event goes out when
                    // the item did not move.
                    viewModel.dispatchAction(UpdateOrderEvent(viewModel.loanItems.value[to].loan, to, from))
                }
                return Unit
            }
            8 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val items = (receiver as SelectLannoRaViewModel).filteredLoansState
                val list = items.value.toMutableList()
                list.add(to, list.removeAt(from))
                items.value = list
                return Unit
            }
            9 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val viewModel = receiver as SelectLannoRaViewModel
                // This branch sends the event even when from equals to, reading the item now at to
                // in the filtered list.
                viewModel.sendEvent(UpdateOrderInfoEvent(viewModel.filteredLoansState.value[to].loan, to, from))
                return Unit
            }
            10 -> {
                val request = first as SatchelRequest
                val provider = (receiver as SatchelRemoteDataSource).webServiceCall
                // The web call is wrapped in a suspend lambda so it can be started on the caller's
                // continuation; the headers are built inside the lambda, at call time.
                val call: suspend () -> Unit = {
                    (provider.webService as SatchelWebService).cancelSatchel(provider.buildHeaders(), request)
                }
                // startCoroutineUninterceptedOrReturn runs the lambda on the current thread
                // without a dispatcher. It returns Unit if the call finishes at once, or
                // COROUTINE_SUSPENDED if it suspends, in which case the continuation passed as
                // second is later resumed with the result or the exception.
                return call.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
            }
            11 -> {
                val request = first as SatchelRequest
                val provider = (receiver as SatchelRemoteDataSource).webServiceCall
                val call: suspend () -> Unit = {
                    (provider.webService as SatchelWebService).cancelSignSatchel(provider.buildHeaders(), request)
                }
                return call.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
            }
            12 -> {
                val request = first as SatchelRequest
                val provider = (receiver as SatchelRemoteDataSource).webServiceCall
                val call: suspend () -> Unit = {
                    (provider.webService as SatchelWebService).executeSatchel(provider.buildHeaders(), request)
                }
                // Starts the same way as mode 10; only the web service method differs.
                return call.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
            }
            13 -> {
                val request = first as SatchelRequest
                val provider = (receiver as SatchelRemoteDataSource).webServiceCall
                val call: suspend () -> Unit = {
                    (provider.webService as SatchelWebService).signSatchel(provider.buildHeaders(), request)
                }
                return call.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
            }
            14 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val items = (receiver as SymeNexListViewModel).cardItems
                val list = items.value.toMutableList()
                list.add(to, list.removeAt(from))
                items.value = list
                return Unit
            }
            15 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val viewModel = receiver as SymeNexListViewModel
                if (from != to) {
                    // Card-list counterpart of mode 7: the card at to goes out with to and from,
                    // but only when the two differ.
                    viewModel.dispatchAction(UpdateDestinationCardOrderError(viewModel.cardItems.value[to].card, to, from))
                }
                return Unit
            }
            16 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val viewModel = receiver as DestinationCardSelectViewModel
                if (from != to) {
                    // Reads the filtered card list, so to is a position in that list as rebuilt by
                    // mode 17.
                    viewModel.executeAction(UpdateDestinationCardOrderStateEvent(viewModel.filteredCardsState.value[to].card, to, from))
                }
                return Unit
            }
            17 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val items = (receiver as DestinationCardSelectViewModel).filteredCardsState
                val list = items.value.toMutableList()
                list.add(to, list.removeAt(from))
                items.value = list
                return Unit
            }
            18 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val items = (receiver as AlsaVioListViewModel).allDeposits
                val list = items.value.toMutableList()
                list.add(to, list.removeAt(from))
                items.value = list
                return Unit
            }
            19 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val viewModel = receiver as AlsaVioListViewModel
                if (from != to) {
                    // Deposit-list counterpart: after mode 18 has moved the entry, the deposit at
                    // to is sent with to and from, and nothing is sent when they are equal.
                    viewModel.executeAction(UpdateOrderError(viewModel.allDeposits.value[to].deposit, to, from))
                }
                return Unit
            }
            20 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val items = (receiver as AlsaVioSelectViewModel).filteredDepositsState
                val list = items.value.toMutableList()
                list.add(to, list.removeAt(from))
                items.value = list
                return Unit
            }
            else -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val viewModel = receiver as AlsaVioSelectViewModel
                viewModel.handleAction(UpdateOrderFailure(viewModel.filteredDepositsState.value[to].deposit, to, from))
                return Unit
            }
        }
    }
}
