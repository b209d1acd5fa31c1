package report

import androidx.room.RoomDatabase

/**
 * The DAO of the cached internet-package purchases (internet_package_entity), in the shape R8 left
 * the DAOs beside it (DatabaseProvider, DatabaseHolder): the database its statements run on; the
 * statements are CustomerQueryAction's branches, run by MultiRoleAdapter over this DAO.
 */
class ReportDao(
    @JvmField val database: RoomDatabase,
)
