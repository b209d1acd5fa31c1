/*
 * Collects each given cache entry's order, in list order, and uploads them through the repository
 * source.
 */
package app.loans

import loan.LannoRaCacheEntity

internal class UploadLoanEntriesAction(
    private val repository: LannoRaRepository,
    private val payload: List<LannoRaCacheEntity>
) {
    internal suspend fun execute() {
        val source = repository.source
        val orders = payload.map { it.order }
        source.upload(orders)
    }
}
