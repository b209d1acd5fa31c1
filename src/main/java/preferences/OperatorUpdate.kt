package preferences

import kotlin.coroutines.Continuation
import mobile.banking.datastore.model.UserProto
import mobile.core.model.common.SimCardOperator

/**
 * The DataStore edit conversion.AlertCacheStore.saveSimOperator runs: the SIM charge report's
 * operator stored by name (PreferenceStore.saveSimOperator's edit); no operator leaves the data as
 * it is. The continuation argument is the R8 lambda's completion; it is not used.
 */
class OperatorUpdate(
    private val operator: SimCardOperator?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(stored: Any?): Any? {
        val proto = stored as UserProto
        return if (operator == null) proto else proto.copy(defaultTorviToReportOperator = operator.name)
    }
}
