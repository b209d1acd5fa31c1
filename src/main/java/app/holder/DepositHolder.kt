package app.holder

import androidx.room.support.c
import androidx.room.util.performSuspending
import card.otp.flow.LoanDataGateway
import loan.LannoRaCacheEntity
import ui.LannoRaDao

/**
 * The local side of the other-loan repository: [source] is the LoanDataGateway whose delegate is the
 * other_loan_entity DAO (ServiceFactory 277 sets it).
 */
class DepositHolder(@JvmField val source: LoanDataGateway) {

    /** The rows with the given ids, in the given order; ids with no row are skipped. */
    suspend fun fetch(ids: List<Long>): List<LannoRaCacheEntity> {
        val dao = source.delegate as LannoRaDao
        return performSuspending(dao.database, true, false) { connection ->
            ids.mapNotNull { c(it, 16).invoke(connection) as LannoRaCacheEntity? }
        }
    }

    /** Removes the rows with the given ids (a loan removed on the server); the number of rows removed. */
    suspend fun fetchByIds(ids: ArrayList<Long>): Any? = (source.delegate as LannoRaDao).deleteByIds(ids)
}
