/*
 * Each time the returned flow is collected, it collects observeAppUrl for the stored key into a
 * MappingCollector built with that flow's collector and 3.
 */
package app.card.edit

import app.zaltano.provisioning.SourceWrapper
import app.destinationcard.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CardCollectFlow(
    private val store: SourceWrapper,
    private val key: String,
) {
    operator fun invoke(): Flow<*> = flow<Any?> {
        store.source
            .observeAppUrl(key)
            .collect(MappingCollector(this, 3))
    }
}
