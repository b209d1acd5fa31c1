package app.db

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import kotlin.Function1 as c

// Runs a prepared statement with integer arguments; every kind does the same work.
class SqlStatementAction(
    val kind: Int,
    val sql: String,
    val bindArgs: ArrayList<*>
) : c<Any?, Any?> {

    // Binds the arguments in order, runs the statement and returns the number of changed rows.
    override fun invoke(connection: Any?): Any? {
        val conn = connection as SQLiteConnection
        val statement = conn.prepare(sql)

        try {
            // Each argument must be a Number; its value is truncated to Int before widening, so
            // 4294967297L binds as 1. Indexes start at 1.
            bindArgs.forEachIndexed { index, arg ->
                statement.bindLong(index + 1, (arg as Number).toInt().toLong())
            }

            // A single step suffices since the result is the changed-row count, not fetched rows.
            statement.step()
            return getTotalChangedRows(conn)
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close()
        }
    }
}
