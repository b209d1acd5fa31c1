package app.items

import app.general.repository.GeneralRepositoryContext

/**
 * Holds the repository that itemListCollectCoroutine reads the item list from.
 */
class GeneralRepositoryHolder(val generalRepository: GeneralRepositoryContext)
