package ui

import loan.LannoRaCacheEntity

/**
 * Upserts one other-loan row and reads it back (LoanInserter runs it in a transaction).
 */
class UpsertContinuation(
    private val dao: LannoRaDao,
    private val entity: LannoRaCacheEntity,
) : suspend () -> LannoRaCacheEntity? {
    override suspend fun invoke(): LannoRaCacheEntity? = dao.fetch(listOf(entity))?.firstOrNull()
}
