/*
 * Bundles the card store, client-key checker and coroutine dispatcher that source-card flows
 * share.
 */
package app.sourcecard

import app.pipeline.ClientCardKeyChecker
import kotlinx.coroutines.CoroutineDispatcher as t_2
import app.card.flow2.SourceCardStore

class SourceCardDependencies(
    val repository: SourceCardStore,
    val preferences: ClientCardKeyChecker,
    val networkHelper: t_2
)
