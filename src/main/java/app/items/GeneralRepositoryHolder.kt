/*
 * Holds a GeneralRepositoryContext and adds an extension whose cold flow, when collected, runs
 * FlowCollectContinuation with the holder and that flow's collector.
 */
package app.items

import app.flow9.FlowCollectContinuation
import app.general.repository.GeneralRepositoryContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GeneralRepositoryHolder(val generalRepository: GeneralRepositoryContext)

/** The marriage status list (FetchMarriageCategoryViewModel's load), through FlowCollectContinuation. */
fun GeneralRepositoryHolder.getMarriageCategory(): Flow<Any?> =
    flow { FlowCollectContinuation(this@getMarriageCategory).invoke(this) }
