package calls

/** A suspend step run by its one call (conversion.AlertCacheStore.fetchAndMap's mapping step, cardflow.ReportCall). */
interface SuspendCall {
    suspend fun execute(): Any?
}
