/*
 * Wraps a selector, a payload and a callback into a zero-argument function whose work depends on
 * the selector. Most selectors cast the payload to one expected type and hand it to the callback,
 * so a wrong pairing fails with a ClassCastException only when invoked. Selector 1 instead runs an
 * HTTP/2 frame read loop, and selector 5 clears focus first.
 */
package app.ui.selection

import androidx.compose.ui.focus.FocusManager
import app.customer2.LoginMethod
import app.http2.FrameConnection
import app.http2.FrameReader
import app.http2.Http2ErrorCode
import app.io.ProxyLists
import satchel.domain.SatchelOperationType
import app.satchel.model.ChequeSettlementInfo
import app.ui.layout.HeaderListItem
import java.io.IOException
import loan.model.HamyariDepositItemResponseDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.cheque.reminder.PelmeLiaType
import mobile.core.model.general.BankModelResponseDomainItem
import mobile.core.model.general.CustomerTypeResponseDomainEntity
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem

class ActionThunk(
    val selector: Int,
    val payload: Any?,
    val callback: Any?
) : () -> Any? {
    /**
     * Takes the callback first and the selector last, as in ActionThunk(onItemClicked, item, 0),
     * and only reorders them into the primary constructor.
     */
    constructor(
        callback: (Any?) -> Any?,
        zoneId: Any?,
        value: Int
    ) : this(selector = value, payload = zoneId, callback = callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any selector not listed, including negative ones, falls to the SatchelOperationType
        // cast.
        when (selector) {
            0 -> (callback as (Any?) -> Any?).invoke(payload as SourceCardResponseDomainModel)
            1 -> {
                val connection = payload as FrameConnection
                val reader = callback as FrameReader
                // Both codes start as INTERNAL_ERROR, so if a non-IOException escapes the try, the
                // finally block still closes the connection with that code.
                var connectionCode = Http2ErrorCode.INTERNAL_ERROR
                var streamCode = Http2ErrorCode.INTERNAL_ERROR
                var failure: IOException? = null
                // Reads frames until the reader reports the end, then closes the connection
                // with codes matching how reading ended and closes the reader.
                try {
                    // The first read passes true and must return true; a false result becomes an
                    // IOException so it takes the PROTOCOL_ERROR path.
                    if (!reader.readFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    while (reader.readFrame(false, this)) {
                    }
                    // Reached only when reading ends without an exception.
                    connectionCode = Http2ErrorCode.NO_ERROR
                    streamCode = Http2ErrorCode.CANCEL
                } catch (e: IOException) {
                    failure = e
                    connectionCode = Http2ErrorCode.PROTOCOL_ERROR
                    streamCode = Http2ErrorCode.PROTOCOL_ERROR
                } finally {
                    connection.closeWithErrors(connectionCode, streamCode, failure)
                    ProxyLists.closeSilently(reader)
                }
            }
            2 -> (callback as (Any?) -> Any?).invoke(payload as PelmeLiaType)
            3 -> (callback as (Any?) -> Any?).invoke(payload as BankModelResponseDomainItem)
            4 -> (callback as (Any?) -> Any?).invoke(payload as HamyariDepositItemResponseDomainEntity)
            5 -> {
                // The payload must be a FocusManager; the callback then gets the fixed
                // USERNAME_AND_PASSWORD value, not the payload.
                val m = payload as FocusManager
                m.clearFocus()
                (callback as (Any?) -> Any?).invoke(LoginMethod.USERNAME_AND_PASSWORD)
            }
            6 -> (callback as (Any?) -> Any?).invoke(payload as HeaderListItem)
            7 -> (callback as (Any?) -> Any?).invoke(payload as CustomerTypeResponseDomainEntity)
            8 -> (callback as (Any?) -> Any?).invoke(payload as ZaltaRexResponseDomainItem)
            9 -> (callback as (Any?) -> Any?).invoke(payload as ChequeSettlementInfo)
            else -> (callback as (Any?) -> Any?).invoke(payload as SatchelOperationType)
        }
        return Unit
    }
}
