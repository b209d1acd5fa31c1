/*
 * Maps each report read from the repository database to a domain report. A null read returns null.
 */
package renlador

import app.cheque.deposit.LorviNixDomainEntity as CardTransferReport

internal class ReadCachedReportsCoroutine(private val repository: RenlaDorRepository) {
    suspend operator fun invoke(): List<CardTransferReport>? {

        val reports = repository.database.read() ?: return null

        return reports.map { repository.lorviNixCacheMapper.mapToDomain(it) }

    }
}
