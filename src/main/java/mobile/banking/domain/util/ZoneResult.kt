package mobile.banking.domain.util

import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.isError

/**
 * A zone (input policy) check passed when the state it produced carries no error message.
 */
fun DataState<*>.isZoneResultSuccess(): Boolean = !responseStateMessage.isError()

@JvmName("isZoneResultSuccessOf")
fun isZoneResultSuccess(state: DataState<*>): Boolean = state.isZoneResultSuccess()
