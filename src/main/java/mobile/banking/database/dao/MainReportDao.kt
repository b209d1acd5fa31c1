package mobile.banking.database.dao

import androidx.room.Dao

/**
 * The DAO MainReportRepository runs its report deletion and count on: the two members it calls. Which
 * report tables "all reports" covers is told nowhere, so no query is written here.
 */
@Dao
interface MainReportDao {
    /** Deletes the customer's reports and returns how many rows went. */
    fun deleteAllReportsByCustomerNumber(customerNumber: String): Int

    /** The number of reports stored for the customer. */
    fun getCount(customerNumber: String): Int
}
