package cyderex.data

import mobile.core.model.notebook.CydeRexDomainEntity

/**
 * Maps the provided [entities] to their MBS ids and passes them to the API service.
 *
 * @param entities The list of destination deposit domain entities whose MBS ids are passed on.
 */
internal suspend fun syncDepositNamesJob(
    repository: CydeRexRepositoryImpl,
    entities: ArrayList<CydeRexDomainEntity>,
) {
    // One MBS id is passed per entity, in list order, with duplicates kept.
    repository.apiService.deleteDestinationDeposits(
        ArrayList<Any?>(entities.map { it.mbsId })
    )
}
