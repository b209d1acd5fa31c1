package app.routing

import app.error.model.SealedMarker
import belnelix.action.IbanAction
import belnelix.action.IbanSingleDeleteAction
import belnelix.action.IbanUpdateOrderAction
import iban.IbanService
import kotlinx.coroutines.flow.Flow
import mobile.core.model.notebook.BelneLixDomainEntity

/** The IBANs an action is about (RoutedFetchLambda): each case carries one. */
val IbanAction.items: ArrayList<BelneLixDomainEntity>
    get() = when (this) {
        is IbanSingleDeleteAction -> arrayListOf(iban)
        is IbanUpdateOrderAction -> arrayListOf(iban)
    }

/** The listed IBANs' delete through this user kind's store (its observeIbanList), as RoutedFetchLambda runs it. */
fun IbanService.fetchIbans(items: ArrayList<BelneLixDomainEntity>): Flow<SealedMarker> = observeIbanList(items)
