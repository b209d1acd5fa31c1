package mobile.banking.rest.service

/**
 * The saved-report store of one report table (cheque confirm, give back, transfer, register,
 * digital cheque issue), as the report view models hold it: each implementation runs these on its
 * own table. The delete calls answer with the number of rows removed.
 */
interface ReportService {

    suspend fun deleteById(id: Int): Any?

    suspend fun deleteByIds(ids: ArrayList<Int>): Any?

    suspend fun getByToken(token: String): Any?

    suspend fun deleteByToken(token: String): Any?
}
