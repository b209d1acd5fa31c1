/*
 * Bundles nine source-card collaborators into one value so they can be handed around together; as
 * a data class, its equals, hashCode and copy cover all nine properties.
 */
package app.sourcecard

import app.core.network.MultiRoleAdapter
import io.sentry.k2_2
import app.newfeatures.ComponentHolder
import app.cards.physicalstate.SourceCardStateUpdater
import app.zaltano.provisioning.ReactivationCardLoader
import app.zaltano.provisioning.SourceCardFlowFactory
import app.zaltano.provisioning.SourceHolder
import mobile.banking.data.card.common.SourceCardRepositoryImpl as TaldeTroRepository

/**
 * Property names do not always match their types: sourceCardInteractor holds the
 * SourceCardDependencies bundle and removeSourceCardFilterInteractor holds a MultiRoleAdapter.
 */
data class SourceCardInteractors(
    val sourceCardInteractor: SourceCardDependencies,
    val changeOrderCardInteractor: ReactivationCardLoader,
    val deleteSourceCardInteractor: TaldeTroRepository,
    val registerCardToInteractor: SourceCardFlowFactory,
    val sourceCardTabEnrollmentInteractor: ComponentHolder,
    val reactivationEnrollmentInteractor: SourceHolder,
    val zaltanoSourceCardSelectReactivationInteractor: k2_2,
    val removeSourceCardFilterInteractor: MultiRoleAdapter,
    val issueCardPhysicalStateInteractor: SourceCardStateUpdater
)
