/*
 * Adapts each upstream value for a downstream collector by a kind fixed at construction: most
 * kinds only cast and forward, four first run the value through CardResponseMapper, two store a
 * successful result's list in WalletState before forwarding, and two emit derived values, a
 * Boolean for error results and a count of selected items.
 */
package app.destinationcard

import mobile.banking.viewmodel.dataOrNull
import app.card.owner.CardResponseMapper
import app.destination.model.DestinationCardUiModel
import app.deposit.event.FetchStateEvent
import app.destinationcard.events.DestinationCardListResult.Error as DestinationCardErrorMarker
import app.destinationcard.events.DestinationCardListResult
import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import app.satchel.model.BranchDomainEntity
import app.items.FetchCountryIsoCodeStateEvent.instance as ItemsMarker
import branchstate.FetchBranchesEvent as ResultMarker
import card.shaparak.result.ChequeRequestMarker
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mobile.banking.viewmodel.CoroutineUtils
import wallet.state.WalletState

/**
 * CardSelectCoroutine builds this with kind 0, so each bank-user delete result is forwarded as a
 * SealedMarker.
 */
class MappingCollector(
	private val downstream: FlowCollector<Any?>,
	private val kind: Int,
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		// Each instance applies one branch to every value; a kind outside 0 to 28 reaches the else
		// branch and is forwarded as DataState.
		when (kind) {
			0 -> downstream.emit(value as SealedMarker)
			// Casts to a non-null type throw on null or on any other type, ending the collection
			// with that exception.
			1 -> downstream.emit(value as DataState)
			2 -> downstream.emit(value as DataState)
			3 -> {
				val marker = value as SealedMarker
				// The mapped result must itself be a DataState or the cast throws before anything
				// is emitted.
				downstream.emit(CardResponseMapper(marker, ChequeRequestMarker, 3).map() as DataState)
			}
			4 -> {
				val marker = value as SealedMarker
				downstream.emit(CardResponseMapper(marker, ResultMarker, 4).map() as DataState)
			}
			5 -> {
				val marker = value as SealedMarker
				// Keeps the list of a successful result in the shared state
				if (marker is ApiSuccess) {
					// The nullable cast lets a result without data store null, replacing any
					// earlier list.
					WalletState.sixthList = marker.dataOrNull() as List<*>?
				}
				downstream.emit(marker)
			}
			6 -> downstream.emit(value as DataState)
			7 -> downstream.emit(value as DataState)
			8 -> downstream.emit(value as DataState)
			9 -> {
				val marker = value as SealedMarker
				marker.toString()
				downstream.emit(marker)
			}
			10 -> {
				val marker = value as SealedMarker
				marker.toString()
				downstream.emit(marker)
			}
			11 -> downstream.emit(value as SealedMarker)
			12 -> downstream.emit(value as SealedMarker)
			13 -> {
				val marker = value as SealedMarker
				// Keeps the list of a successful result in the shared state
				if (marker is ApiSuccess) {
					// The list is written before the marker is emitted, so downstream code sees
					// the updated field when the marker arrives.
					WalletState.fifthList = marker.dataOrNull() as List<BranchDomainEntity>?
				}
				downstream.emit(marker)
			}
			14 -> downstream.emit(value as DataState)
			15 -> {
				val marker = value as SealedMarker
				// The number passed to CardResponseMapper is not this branch's kind: 15 passes 5,
				// and 26 below passes 7.
				downstream.emit(CardResponseMapper(marker, FetchStateEvent, 5).map() as DataState)
			}
			16 -> {
				val marker = value as DestinationCardListResult
				// Emits true only for the Error subtype, false for every other result.
				downstream.emit(marker is DestinationCardErrorMarker)
			}
			17 -> {
				// Counts selected entries: a list of three with two selected emits 2, and an empty
				// list emits 0.
				var count = 0
				for (element in value as List<DestinationCardUiModel>) {
					if (element.isSelected) count += 1
				}
				downstream.emit(count)
			}
			18 -> downstream.emit(value as SealedMarker)
			19 -> downstream.emit(value as SealedMarker)
			20 -> {
				val marker = value as SealedMarker
				marker.toString()
				downstream.emit(marker)
			}
			21 -> {
				val marker = value as SealedMarker
				marker.toString()
				downstream.emit(marker)
			}
			22 -> downstream.emit(value as DataState)
			23 -> downstream.emit(value as DataState)
			24 -> downstream.emit(value as DataState)
			25 -> downstream.emit(value as DataState)
			26 -> {
				val marker = value as SealedMarker
				downstream.emit(CardResponseMapper(marker, ItemsMarker, 7).map() as DataState)
			}
			27 -> downstream.emit(value as DataState)
			28 -> downstream.emit(value as DataState)
			else -> downstream.emit(value as DataState)
		}
	}
}
