/*
 * Lets one class play several roles, chosen by kind. Kind 2 appends JSON text into a JsonBuffer
 * held in sink. Kind 1 holds a JsonStream and a pending flag the caller chooses. Every other kind
 * except 3 holds a Handler on the main looper for recycling Resources. All write methods cast sink
 * to JsonBuffer, so they only work after the buffer constructor. recycleOrPost uses pending as a
 * guard, so a recycle that starts while another is running is posted to the Handler instead of run
 * inline.
 */
package app.imageloader

import android.os.Handler
import android.os.Looper
import com.bumptech.glide.load.engine.Resource
import app.json.codec.JsonEscapeTable
import app.json.output.JsonBuffer
import app.json.output.JsonStream

open class JsonValueWriter {
    val kind: Int
    var sink: Any? = null
    var pending: Boolean = false

    /**
     * Kind 3 leaves sink null; every other kind gets a Handler on the main looper that handles its
     * messages through ResourceRecycleCallback(0).
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {}
            else -> sink = Handler(Looper.getMainLooper(), ResourceRecycleCallback(0))
        }
    }

    constructor(sink: JsonBuffer) {
        kind = 2
        this.sink = sink
        pending = true
    }

    constructor(sink: JsonStream, pending: Boolean) {
        kind = 1
        this.pending = pending
        this.sink = sink
    }

    open fun clearPending() {
        pending = false
    }

    /**
     * Appends the decimal text, so a byte of 65 is written as the two characters "65", not as a
     * single character.
     */
    open fun writeByte(b: Byte) {
        (sink as JsonBuffer).append(b.toString())
    }

    open fun writeChar(c: Char) {
        val buffer = sink as JsonBuffer
        // Room is reserved first, because the character is then written straight into the array
        // and length is bumped by hand.
        buffer.ensureCapacity(buffer.length, 1)
        (buffer.chars as CharArray)[buffer.length++] = c
    }

    open fun writeInt(i: Int) {
        (sink as JsonBuffer).append(i.toString())
    }

    open fun writeLong(l: Long) {
        (sink as JsonBuffer).append(l.toString())
    }

    open fun writeString(s: String) {
        (sink as JsonBuffer).append(s)
    }

    open fun writeShort(s: Short) {
        (sink as JsonBuffer).append(s.toString())
    }

    /**
     * Writes the string wrapped in double quotes. The fast path copies the whole string after the
     * opening quote and then only scans it; for example, "ab" written at length 10 puts quotes at
     * 10 and 13 and leaves length at 14.
     */
    open fun writeEscapedString(str: String) {
        val buffer = sink as JsonBuffer
        buffer.ensureCapacity(buffer.length, str.length + 2)
        val chars = buffer.chars as CharArray
        val length = buffer.length
        val startIndex = length + 1
        chars[length] = '"'
        str.toCharArray(chars, startIndex, 0, str.length)
        val endIndex = str.length + startIndex
        var i = startIndex
        while (i < endIndex) {
            // Characters past the end of the flags table, and characters whose flag is 0, are kept
            // as they are.
            if (chars[i].code >= JsonEscapeTable.flags.size || JsonEscapeTable.flags[chars[i].code] == 0.toByte()) {
                i++
            } else {
                // The buffer may grow while escaping, so its array is read again after each capacity check
                for (j in (i - startIndex) until str.length) {
                    buffer.ensureCapacity(i, 2)
                    val c = str[j]
                    if (c.code >= JsonEscapeTable.flags.size) {
                        (buffer.chars as CharArray)[i] = c
                        i++
                    } else {
                        val flag = JsonEscapeTable.flags[c.code]
                        if (flag == 0.toByte()) {
                            (buffer.chars as CharArray)[i] = c
                            i++
                        } else if (flag == 1.toByte()) {
                            // Flag 1 copies a replacement string from the table, after its own
                            // capacity check, since the replacement may be longer than the two
                            // characters reserved above.
                            val replacementStr = JsonEscapeTable.replacements[c.code]!!
                            buffer.ensureCapacity(i, replacementStr.length)
                            replacementStr.toCharArray(buffer.chars as CharArray, i, 0, replacementStr.length)
                            i += replacementStr.length
                            buffer.length = i
                        } else {
                            // Any other non-zero flag byte is written as the character that
                            // follows a backslash.
                            val escaped = buffer.chars as CharArray
                            escaped[i] = '\\'
                            escaped[i + 1] = flag.toInt().toChar()
                            i += 2
                            buffer.length = i
                        }
                    }
                }
                // Closing quote for the slow path; length ends one past it.
                buffer.ensureCapacity(i, 1)
                (buffer.chars as CharArray)[i] = '"'
                buffer.length = i + 1
                return
            }
        }
        // No escapes were needed, so the closing quote goes right after the copied text.
        chars[endIndex] = '"'
        buffer.length = endIndex + 1
    }

    open fun flush() {}

    /**
     * Synchronized is reentrant, so a recycle that leads back here on the same thread finds
     * pending true and posts message 1 to the Handler instead of recursing; force true always
     * posts.
     */
    @Synchronized
    open fun recycleOrPost(message: Resource<*>, force: Boolean) {
        if (pending || force) {
            (sink as Handler).obtainMessage(1, message).sendToTarget()
        } else {
            pending = true
            message.recycle()
            pending = false
        }
    }

    open fun reset() {}

    /**
     * For kind 3, prints bits 56 to 61 of element 1 as a number, bit 62 as first and bit 63 as
     * final; for example, 0xC500000000000000 prints "5 first: true, final: true".
     */
    override fun toString(): String {
        return when (kind) {
            3 -> {
                val longArray = sink as LongArray
                ((longArray[1] ushr 56) and 0x3fL).toInt().toString() +
                        " first: " + ((longArray[1] and 0x4000000000000000L) != 0L) +
                        ", final: " + ((longArray[1] and Long.MIN_VALUE) != 0L)
            }
            else -> super.toString()
        }
    }
}
