/*
 * Writes one deposit report to the database and returns the result of the write, which
 * MelriLorCoroutine reads as a nullable Long cache id.
 */
package renlador

import app.cheque.deposit.RenlaDorRequest
import app.cheque.deposit.RenlaDorResponseDomainEntity as RenlaDorResponseEntity
import mobile.banking.enums.ChequeFormat

internal class SaveReportCoroutine(
    private val repository: RenlaDorRepository,
    private val request: RenlaDorRequest,
    private val entity: RenlaDorResponseEntity?,
    private val format: ChequeFormat,
) {

    suspend operator fun invoke(): Any? {
        // A null entity saves the report with null date and time. The format is stored by its enum
        // name.
        return repository.database.create(
            repository.lorviNixCacheMapper.mapFromDomain(
                request.toReportEntity(
                    entity?.date,
                    entity?.time,
                    format.name
                )
            )
        )
    }

}
