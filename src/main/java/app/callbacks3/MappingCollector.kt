/*
 * Adapts values arriving from an upstream flow before passing them to a downstream collector, with
 * the integer mode chosen at construction selecting the conversion. Several modes turn loading,
 * empty and error markers into ContentState values, two count selected items, one filters and
 * de-duplicates charge responses, one maps paging items and one runs a response mapper; all others
 * forward the value unchanged. Each emit that does not throw sends exactly one value downstream,
 * and the casts in the typed modes throw if the upstream sends another type.
 */
package app.callbacks3

import androidx.paging.PagingData
import androidx.paging.map
import app.bill.events.OrganizationEmptyState as BillEventEmpty
import app.bill.events.OrganizationErrorState as BillEventError
import app.bill.events.OrganizationLoadingState as BillEventLoading
import app.compose.storage.LoanRequestItemMapper
import app.converter.DefaultConverter
import app.destination.model.BelneLixUiModel
import app.destination.model.LannoRaUiModel
import app.belnelix.BelneLixEmpty
import app.belnelix.BelneLixError
import app.belnelix.BelneLixLoading
import app.fetch.FetchEmpty
import app.fetch.FetchError
import app.fetch.FetchLoading
import app.response.ResponseMapper
import app.result.BranchEmptyState as ResultEmpty
import app.result.BranchErrorState as ResultError
import app.result.BranchLoadingState as ResultLoading
import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import app.ui.components.ContentState
import app.upstream.UpstreamState
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.BankingUtils
import mobile.core.model.torvito.ChargeType
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity

class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * Runs ResponseMapper with DefaultConverter and a zero argument over the state and emits its
     * map() result; mode 16 is the only caller here.
     */
    suspend fun emitMapped(value: UpstreamState) {
        val mapped = ResponseMapper(
            value,
            DefaultConverter,
            0
        ).map()
        downstream.emit(mapped)
    }

    /**
     * Mode is fixed per instance, so one collector always applies the same branch to every value.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // There is no null branch here, so a null value falls to else and reads as
                // Success, unlike modes 3 and 21.
                val target = when (value) {
                    ResultLoading -> ContentState.Loading
                    ResultEmpty -> ContentState.Empty
                    ResultError -> ContentState.Error
                    else -> ContentState.Success
                }
                downstream.emit(target)
            }

            1 -> {
                // Emits how many items are selected: for example, three models flagged true,
                // false, true give 2, and an empty list gives 0.
                val count = (value as List<BelneLixUiModel>)
                    .count { it.isSelected }
                downstream.emit(count)
            }

            2 -> {
                // keeps supported charges only, without duplicates
                val list =  (value as List<TorviToResponseEntity>?)?.filter {
                // Keeps a charge only when its amount is one of the codes listed for its company
                // and type; a charge without a company is dropped.
                BankingUtils.getChargeCodes(it.chargeCompany ?: return@filter false, it.chargeType)?.contains(it.chargeAmount) == true
            }?.distinctBy {
                // Duplicate key is company, amount and type, plus the mobile number for top-ups or
                // the PIN for other types. distinctBy keeps the first charge of each key in list
                // order, so two top-ups to one number with equal company and amount leave one.
                if (it.chargeType == ChargeType.TopUp) {
                    Pair(
                        Pair(
                            it.chargeCompany,
                            it.chargeAmount
                        ),
                        Pair(it.chargeType, it.mobileNumber)
                    )
                } else {
                    Pair(
                        Pair(
                            it.chargeCompany,
                            it.chargeAmount
                        ),
                        Pair(it.chargeType, it.chargePin)
                    )
                }
            } ?: emptyList<TorviToResponseEntity>()
                // A null list ends as an empty list, so downstream never receives null in this
                // mode.
                downstream.emit(
                    list
                )
            }

            3 -> {
                val state = when (value) {
                    FetchEmpty -> ContentState.Empty
                    FetchError -> ContentState.Error
                    // Null counts as still loading, so a flow that starts from null shows Loading
                    // until a non-null value arrives.
                    FetchLoading, null -> ContentState.Loading
                    else -> ContentState.Success
                }
                downstream.emit(state)
            }

            4 -> {
                val state = when (value) {
                    BelneLixLoading -> ContentState.Loading
                    BelneLixEmpty -> ContentState.Empty
                    BelneLixError -> ContentState.Error
                    else -> ContentState.Success
                }
                downstream.emit(state)
            }

            // This and the later plain branches forward the value untouched, including null.
            5 -> {
                downstream.emit(
                    value
                )
            }

            6 -> {
                // Calling toString on Any? is null-safe in Kotlin, so null passes through here
                // without throwing.
                value.toString()
                downstream.emit(
                    value
                )
            }

            7 -> {
                value.toString()
                downstream.emit(
                    value
                )
            }

            8 -> downstream.emit(value)

            9 -> {
                downstream.emit(
                    value
                )
            }

            10 -> downstream.emit(value)

            11 -> {
                downstream.emit(
                    value
                )
            }

            12 -> {
                // PagingData.map converts each item lazily as pages are collected, so an item that
                // is not a LoanRequestItemResponseDomainEntity throws at that point rather than
                // here.
                val mapped =
                    (value as PagingData<Any>).map { item ->
                        LoanRequestItemMapper(item as LoanRequestItemResponseDomainEntity)
                    }
                downstream.emit(
                    mapped
                )
            }

            13 -> {
                downstream.emit(
                    value
                )
            }

            14 -> {
                downstream.emit(
                    value
                )
            }

            15 -> {
                downstream.emit(
                    value
                )
            }

            // Delegates to emitMapped, which does the downstream emit itself.
            16 -> emitMapped(value as UpstreamState)

            17 -> {
                downstream.emit(value)
            }

            18 -> {
                downstream.emit(
                    value
                )
            }

            19 -> {
                downstream.emit(value)
            }

            20 -> {
                downstream.emit(value)
            }

            21 -> {
                val state = when (value) {
                    BillEventEmpty -> ContentState.Empty
                    BillEventError -> ContentState.Error
                    // Same shape as mode 3 but for the bill organization states; null again means
                    // Loading.
                    BillEventLoading, null -> ContentState.Loading
                    else -> ContentState.Success
                }
                downstream.emit(state)
            }

            22 -> {
                // Same count as mode 1, over LannoRaUiModel items.
                val count = (value as List<LannoRaUiModel>)
                    .count { it.isSelected }
                downstream.emit(
                    count
                )
            }

            23 -> {
                downstream.emit(
                    value
                )
            }

            24 -> {
                downstream.emit(
                    value
                )
            }

            25 -> {
                downstream.emit(
                    value
                )
            }

            26 -> {
                downstream.emit(
                    value
                )
            }

            27 -> {
                downstream.emit(
                    value
                )
            }

            28 -> {
                downstream.emit(
                    value
                )
            }

            else -> {
                // Any mode outside 0 to 28 also forwards the value unchanged.
                downstream.emit(
                    value
                )
            }
        }
    }
}
