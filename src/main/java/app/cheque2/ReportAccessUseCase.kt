package app.cheque2

import app.database2.DatabaseProvider

/**
 * The report menu's access use case, held by MainReportViewModel: the digital transfer report count its
 * digital source (io.sentry.clientreport.d_2) asks for, from the app's database (the factory's singleton DAO).
 * The other report screens post to the view model's state themselves. With no database it counts none.
 */
class ReportAccessUseCase(
    val databaseProvider: DatabaseProvider? = null,
) {
    /**
     * The server that answers the report access check (MainReportViewModel's ReportAccessChecker); the
     * tree tells no path for it, so none is wired here, and then access is refused.
     */
    var accessService: ReportAccessService? = null

    /**
     * Asks the server whether the report list may be reloaded for [id] (the session's device salt);
     * a refusal, or no answer (no server, a failed call), throws, so the caller's state stays false.
     */
    suspend fun checkAccess(id: String) {
        val service = accessService ?: throw SecurityException()
        if (!service.checkAccess(id)) throw SecurityException()
    }

    /** How many digital transfer reports the customer has stored (table_digital_transaction). */
    fun getReportCount(customerNumber: String?): Int {
        val database = databaseProvider?.database ?: return 0
        database.query(
            "SELECT COUNT(*) FROM table_digital_transaction WHERE customerNumber = ?",
            arrayOf<Any?>(customerNumber)
        ).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    /** All the customer's stored digital transfer reports (their row ids, in stored order); none with no database. */
    fun getReports(customerNumber: String?): List<Long> {
        val database = databaseProvider?.database ?: return emptyList()
        database.query(
            "SELECT rowid FROM table_digital_transaction WHERE customerNumber = ?",
            arrayOf<Any?>(customerNumber)
        ).use { cursor ->
            val reports = ArrayList<Long>()
            while (cursor.moveToNext()) reports.add(cursor.getLong(0))
            return reports
        }
    }
}

/** The server's report access answer: true only when the server grants access for the id. */
fun interface ReportAccessService {
    suspend fun checkAccess(id: String): Boolean
}
