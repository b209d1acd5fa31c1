/*
 * Writes a digital cheque issue report through the repository's DAO database with the same write
 * flags as the other report inserts; getDao() must return that DAO type or the cast throws.
 */
package app.cheque2

import androidx.room.util.performSuspending
import app.callbacks.MultiActionLambda
import digitalcheque.DigitalChequeIssueDao as DigitalChequeDatabase
import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport

/**
 * Inserts the digital cheque report row into the local database.
 */
suspend fun DigitalChequeIssueRepository.saveDigitalIxlaDor(report: DigitalChequeIssueModelReport) {
    val database = getDao() as DigitalChequeDatabase
    performSuspending(
        database.db,
        false,
        true,
        MultiActionLambda(22, database, report),
    )
}
