/*
 * Turns selected loan entries into cache form, adds each id to the caller's list and gives
 * unordered entries orders from the shared max counter. It then passes them to the DAO fetch and
 * maps what comes back to domain entities.
 */
package app.loans

import ui.LannoRaDao
import kotlin.jvm.internal.Ref.FloatRef
import mobile.core.model.notebook.LannoRaDomainEntity

internal class BuildLannoRaListAction(
    private val repository: LannoRaRepository,
    private val selected: List<LannoRaDomainEntity>,
    private val list: ArrayList<Long>,
    private val max: FloatRef
) {
    internal suspend fun execute(): List<LannoRaDomainEntity>? {
        val cacheMapper = repository.mapper
        val holder = repository.holder
        val entries = selected.map { e ->
            list.add(e.id)
            // Entries without a rate are placed after the current highest one
            val loan = if (e.order == null) {
                // With max at 3, two unordered entries get 4 and 5, and max is left at 5.
                val maxValue = max.element + 1f
                max.element = maxValue
                e.copy(order = maxValue)
            } else {
                e
            }
            cacheMapper.mapToLoan(loan)
        }
        val dao = holder.source.delegate as LannoRaDao
        val fetched = dao.fetch(entries)
        return fetched?.map { net ->
            LannoRaDomainEntity(net.id, net.mbsId, net.order)
        }
    }
}
