/*
 * Gathers three separate roles behind one mode number fixed at construction: a factory for JCA
 * engines, one of two Data Matrix-style encoders that write codewords into an EncodingContext, and
 * an HTTP executor that sends a RestServiceCall over HttpURLConnection. The encoder reads
 * characters from the context and advances its position. It asks DataMatrixHelper whether to leave
 * the current mode and records the chosen mode in newEncoding, sizing the symbol through
 * updateSymbolInfo and symbolInfo. executeRequest gets its connection from the overridable
 * createConnection and converts response headers with convertHeaders. saveDeposits stores deposits
 * one by one through the report manager's deposit store.
 */
package datamatrix

import app.report3.ReportManagerProvider
import barcode.SymbolEncoder
import com.google.zxing.datamatrix.encoder.SymbolInfo
import encoding.EncodingContext
import com.google.crypto.tink.subtle.EngineWrapper
import com.android.volley.Header
import android.util.Log
import mobile.banking.entity.Deposit
import mobile.banking.rest.service.PathRequest
import mobile.banking.rest.service.RestServiceCall
import mobile.banking.viewmodel.DataMatrixHelper
import com.android.volley.toolbox.HttpResponse
import streams.ConnectionInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.Provider
import java.security.Signature
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import javax.crypto.Cipher
import javax.crypto.Mac

/**
 * mode picks the branch taken in getInstance and encode and is read nowhere else in the class.
 */
open class DepositAssignmentUseCase(@JvmField val mode: Int) : EngineWrapper<Any>, SymbolEncoder {

    /**
     * The owner argument is discarded; only mode is kept.
     */
    constructor(owner: Any?, mode: Int) : this(mode)

    /**
     * Returns a new JCA engine for the algorithm name: mode 2 gives a Cipher, 3 a KeyFactory, 4 a
     * Mac and any other value a Signature. A null provider uses the default provider lookup;
     * otherwise the given provider is asked.
     */
    override fun getInstance(name: String, provider: Provider?): Any {
        return when (mode) {
            2 -> if (provider == null) Cipher.getInstance(name) else Cipher.getInstance(name, provider)
            3 -> if (provider == null) KeyFactory.getInstance(name) else KeyFactory.getInstance(name, provider)
            4 -> if (provider == null) Mac.getInstance(name) else Mac.getInstance(name, provider)
            else -> if (provider == null) Signature.getInstance(name) else Signature.getInstance(name, provider)
        }
    }

    /**
     * Mode 6 writes a length-prefixed run of characters with each byte scrambled by its position;
     * every other mode packs characters as 6-bit values, four values to three codewords.
     */
    override fun encode(context: EncodingContext) {
        when (mode) {
            6 -> {
                // Slot 0 is a placeholder for the length field, which is filled or widened below
                // once the run's size is known.
                val buffer = StringBuilder()
                buffer.append('\u0000')
                var codewords: StringBuilder
                do {
                    val hasMore = context.hasMoreCharacters()
                    // codewords is read inside the loop so that it is assigned even when the loop
                    // exits on the first check with no characters left.
                    codewords = context.codewords as StringBuilder
                    if (!hasMore) {
                        break
                    }
                    buffer.append(context.currentChar())
                    val position = ++context.position
                    // After each character the helper is asked, with 5 as the current mode, which
                    // mode fits the rest; any other answer ends the run and is stored as the next
                    // encoding, leaving position just past the last character taken.
                    val newMode = DataMatrixHelper.chooseTextEncodingMode(context.message as String, position, 5)
                    if (newMode != 5) {
                        context.newEncoding = newMode
                        break
                    }
                } while (true)
                // dataCount excludes the placeholder and currentSize adds one for the length slot,
                // e.g. 3 existing codewords and 10 characters give currentSize 14.
                val dataCount = buffer.length - 1
                val currentSize = codewords.length + dataCount + 1
                context.updateSymbolInfo(currentSize)
                val mustPad = (context.symbolInfo as SymbolInfo).dataCapacity - currentSize > 0
                // The length field is filled only when characters remain or the symbol has spare
                // capacity; if the run ends the message and leaves no spare capacity, slot 0 stays
                // 0.
                if (context.hasMoreCharacters() || mustPad) {
                    // the first buffer slot holds the length field
                    if (dataCount <= 249) {
                        buffer.setCharAt(0, dataCount.toChar())
                    } else {
                        if (dataCount <= 249 || dataCount > 1555) {
                            throw IllegalStateException("Message length not in valid ranges: $dataCount")
                        }
                        // Lengths from 250 to 1555 take two slots: 300 puts 300 / 250 + 249 = 250
                        // in slot 0 and inserts 300 % 250 = 50 at slot 1.
                        buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                        buffer.insert(1, (dataCount % 250).toChar())
                    }
                }
                val length = buffer.length
                for (i in 0 until length) {
                    val ch = buffer[i]
                    // each codeword is randomised by its position
                    var value = (codewords.length + 1) * 149 % 255 + 1 + ch.code
                    if (value > 255) {
                        value -= 256
                    }
                    context.writeCodeword(value.toChar())
                }
            }

            else -> {
                val msg = context.message as String
                val codewords = context.codewords as StringBuilder
                val buffer = StringBuilder()
                while (context.hasMoreCharacters()) {
                    var c = context.currentChar().code
                    // Codes 32 to 63 are kept and codes 64 to 94 have 64 subtracted, so every
                    // accepted character becomes a value below 64, e.g. 'A' (65) becomes 1. Any
                    // other code goes to the helper's illegal-character path.
                    if (c in 32..63) {
                        buffer.append(c.toChar())
                    } else if (c in 64..94) {
                        c -= 64
                        buffer.append(c.toChar())
                    } else {
                        DataMatrixHelper.throwIllegalCharacter(c.toChar())
                    }
                    context.position++
                    if (buffer.length < 4) {
                        continue
                    }
                    // Each full group of four values becomes three codewords and is removed from
                    // the buffer. Only then is the look-ahead consulted, so a switch happens only
                    // on a group boundary, and any answer other than 4 records 0 as the next
                    // encoding.
                    codewords.append(encodeToCodewords(buffer))
                    buffer.delete(0, 4)
                    if (DataMatrixHelper.chooseTextEncodingMode(msg, context.position, 4) != 4) {
                        context.newEncoding = 0
                        break
                    }
                }
                // unlatch marker
                buffer.append('\u001f')
                // The finally block sets the next encoding to 0 on every exit, including the early
                // returns and thrown exceptions.
                try {
                    val count = buffer.length
                    if (count == 0) {
                        return
                    }
                    // Only the unlatch marker is buffered: when no characters remain before
                    // skipAtEnd and at most two codewords of space are left, nothing is written,
                    // not even the marker.
                    if (count == 1) {
                        context.updateSymbolInfo(codewords.length)
                        val available = (context.symbolInfo as SymbolInfo).dataCapacity - codewords.length
                        if (msg.length - context.skipAtEnd - context.position == 0 && available <= 2) {
                            return
                        }
                    }
                    if (count > 4) {
                        throw IllegalStateException("Count must not exceed 4")
                    }
                    // restChars counts the data values left before the marker, at most 3 given the
                    // count check above.
                    val restChars = count - 1
                    val encoded = encodeToCodewords(buffer)
                    // Leftover data values at the end of the message, at most two, are given back
                    // to be re-read in mode 0. If the symbol sized for them still has three or
                    // more free codewords, the packed group is written instead and the symbol is
                    // resized to include it.
                    var restInAscii = !context.hasMoreCharacters() && restChars <= 2
                    if (restChars <= 2) {
                        context.updateSymbolInfo(codewords.length + restChars)
                        if ((context.symbolInfo as SymbolInfo).dataCapacity - codewords.length >= 3) {
                            context.updateSymbolInfo(codewords.length + encoded.length)
                            restInAscii = false
                        }
                    }
                    // Rewinding position by restChars and clearing symbolInfo lets the encoder for
                    // the next mode, 0, re-read those characters and size the symbol afresh.
                    if (restInAscii) {
                        context.symbolInfo = null
                        context.position -= restChars
                    } else {
                        codewords.append(encoded)
                    }
                } finally {
                    context.newEncoding = 0
                }
            }
        }
    }

    /**
     * Opens the connection using the JVM-wide redirect-following default; executeRequest obtains
     * every connection here, so a subclass can override this to supply its own.
     */
    open fun createConnection(url: URL): HttpURLConnection {
        val connection = url.openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        return connection
    }

    /**
     * Sends the request synchronously and returns the status and headers, plus a stream over the
     * body when the response can carry one.
     */
    open fun executeRequest(request: RestServiceCall, additionalHeaders: Map<String, String>): HttpResponse {
        val method = request.method
        val url = request.url
        // Caller-supplied headers go in first, so a header of the same name defined by the request
        // replaces the caller's value; only variant 0 contributes request headers.
        val headers = HashMap<String, String>()
        headers.putAll(additionalHeaders)
        val requestHeaders: Map<String, String> = when (request.variant) {
            0 -> request.delegate.headers()
            else -> Collections.emptyMap()
        }
        headers.putAll(requestHeaders)
        val parsedUrl = URL(url)
        val connection = createConnection(parsedUrl)
        // The retry policy's current timeout is used for both connecting and reading.
        val timeoutMs = request.retryPolicy.currentTimeout
        connection.connectTimeout = timeoutMs
        connection.readTimeout = timeoutMs
        var keepConnectionOpen = false
        connection.useCaches = false
        connection.doInput = true
        "https" == parsedUrl.protocol
        val response: HttpResponse
        try {
            for (headerName in headers.keys) {
                connection.setRequestProperty(headerName, headers[headerName])
            }
            // Method 0 sends GET and method 1 sends POST; any other value throws before anything
            // is sent.
            if (method != 0) {
                if (method != 1) {
                    throw IllegalStateException("Unknown method type.")
                }
                connection.requestMethod = "POST"
                // Variant 0 takes the body from the delegate, and any other variant casts the
                // delegate to PathRequest; both encode as UTF-8. A null body sends a POST with no
                // output.
                val body: ByteArray? = when (request.variant) {
                    0 -> request.delegate.body?.toByteArray(StandardCharsets.UTF_8)
                    else -> try {
                        (request.delegate as PathRequest).body?.toByteArray(charset("utf-8"))
                    } catch (e: UnsupportedEncodingException) {
                        null
                    }
                }
                if (body != null) {
                    connection.doOutput = true
                    // A Content-Type already set through the headers is kept; the JSON default is
                    // added only when none is present.
                    if (!connection.requestProperties.containsKey("Content-Type")) {
                        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    }
                    val stream: OutputStream = DataOutputStream(connection.outputStream)
                    stream.write(body)
                    stream.close()
                }
            } else {
                connection.requestMethod = "GET"
            }
            // Reading responseCode sends the request and waits for the status line.
            val responseCode = connection.responseCode
            if (responseCode == -1) {
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }
            // responses with a body keep the connection open while the body is read
            if (method != 4 && (100 > responseCode || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
                keepConnectionOpen = true
                // The returned ConnectionInputStream takes over the connection, so it is not
                // disconnected here; the content length comes straight from the connection and may
                // be -1.
                return HttpResponse(
                    responseCode,
                    convertHeaders(connection.headerFields),
                    connection.contentLength,
                    ConnectionInputStream(connection)
                )
            }
            // Responses without a body report length -1 and a null stream, and their connection is
            // disconnected after the try block.
            response = HttpResponse(responseCode, convertHeaders(connection.headerFields), -1, null)
        } catch (e: Throwable) {
            // A failure before the connection is handed to a stream disconnects it, then rethrows
            // the original throwable.
            if (!keepConnectionOpen) {
                connection.disconnect()
            }
            throw e
        }
        connection.disconnect()
        return response
    }

    /** The deposit list sync's form (deposit.list.sync.SubmitDepositItemsSuspend): saves the items as saveDeposits does. */
    open suspend fun submit(items: List<Any?>) = saveDeposits(items.map { it as Deposit? })

    /**
     * Saves each deposit in list order through the shared deposit store. If one save fails, it is
     * logged and the remaining deposits are still saved. Null entries are passed to save as they
     * are.
     */
    open suspend fun saveDeposits(deposits: List<Deposit?>) {
        deposits.forEach { deposit ->
            try {
                ReportManagerProvider.getInstance().depositStore.save(deposit)
            } catch (e: Exception) {
                Log.e("DepositAssignment", "Failed to save deposit", e)
            }
        }
    }

    companion object {
        @JvmStatic
        fun convertHeaders(map: Map<String?, List<String>>): ArrayList<Header> {
            val list = ArrayList<Header>(map.size)
            for ((key, values) in map) {
                if (key != null) {
                    for (value in values) {
                        list.add(Header(key, value))
                    }
                }
            }
            return list
        }

        @JvmStatic
        fun encodeToCodewords(sb: StringBuilder): String {
            val length = sb.length
            if (length == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            }
            val c1 = sb[0].code
            val c2 = if (length >= 2) sb[1].code else 0
            val c3 = if (length >= 3) sb[2].code else 0
            val c4 = if (length >= 4) sb[3].code else 0
            // four 6-bit values packed into three bytes
            val value = (c1 shl 18) + (c2 shl 12) + (c3 shl 6) + c4
            // Example: values 1, 2, 3 and 4 sum to 262144 + 8192 + 192 + 4 = 270532, which splits
            // into the bytes 4, 32 and 196.
            val cw1 = (value shr 16 and 0xff).toChar()
            val cw2 = (value shr 8 and 0xff).toChar()
            val cw3 = (value and 0xff).toChar()
            val result = StringBuilder(3)
            result.append(cw1)
            // One value yields one codeword, two values yield two, and three or four yield three,
            // so a partial group writes only the bytes its values reach.
            if (length >= 2) {
                result.append(cw2)
            }
            if (length >= 3) {
                result.append(cw3)
            }
            return result.toString()
        }
    }
}
