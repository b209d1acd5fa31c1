/*
 * Collects the ids of the given cache entries and returns the repository holder's fetch result for
 * them.
 */
package app.loans

import loan.LannoRaCacheEntity

internal class FetchLoanEntriesAction(
    private val repository: LannoRaRepository,
    private val entries: List<LannoRaCacheEntity>
) {
    internal suspend fun execute(): Any? {
        val holder = repository.holder
        val ids = entries.map { it.id }
        return holder.fetch(ids)
    }
}
