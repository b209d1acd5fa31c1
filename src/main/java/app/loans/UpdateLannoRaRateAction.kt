package app.loans

import ui.LannoRaDao
import mobile.core.model.notebook.LannoRaDomainEntity

/**
 * Stores a changed rate of a saved loan in the local database.
 */
internal class UpdateLannoRaRateAction(
    private val repository: LannoRaRepository,
    private val list: LannoRaDomainEntity,
    private val holder: Float
) {
    /**
     * Only the local rate changes; nothing is sent to the remote service.
     */
    internal suspend fun execute() {
        val dataHolder = repository.holder
        val id = list.id
        val rate = holder
        val dao = dataHolder.source.delegate as LannoRaDao
        dao.updateRateOrder(rate, id)
    }
}
