package app.zaltano.provisioning

import app.card.edit.CardCollectFlow
import app.card.edit.CardLookupFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import loan.event.DataState

/*
 * The hub enrollment requests of the edit-source-card screen (EditCardViewModel's RegisterCard and
 * ReactivateCard actions), run by the app/card/edit flows that take these holders of the hub
 * repository.
 */

/** Register enrollment for [appUrlPattern]: TaldeTroRepository.observeAppUrl through CardResponseMapper kind 3. */
fun SourceWrapper.registerCard(appUrlPattern: String): Flow<*> = CardCollectFlow(this, appUrlPattern)()

/** Reactivation enrollment for [appUrlPattern]: TaldeTroRepository.fetchCardInfo through CardResponseMapper kind 2. */
fun SourceHolder.reactivateCard(appUrlPattern: String): Flow<DataState?> =
    flow { emitAll(CardLookupFlow(this@reactivateCard, appUrlPattern)()) }
