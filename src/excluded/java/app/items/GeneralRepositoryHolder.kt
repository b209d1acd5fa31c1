package app.items

import general.GeneralRepository

/**
 * Holds the repository that itemListCollectCoroutine reads the item list from.
 */
class GeneralRepositoryHolder(val generalRepository: GeneralRepository)
