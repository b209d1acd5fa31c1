/*
 * Collects standalone helpers that share no state: two Compose entry points that fill shared
 * layouts with string resources, little-endian Int packing into byte arrays, fixed-size LongArray
 * copying and xor, order-keeping set builders, InputStream read loops, and an in-place
 * repeating-key xor over an okio buffer. Each function works only on its arguments or receiver, so
 * they can be called in any order.
 */
@file:JvmName("DialogSheetContent")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import android.content.res.Resources
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.billing.inquiry.BillingInquiryDefaults
import app.deposit.cache.CollectFlowLambda
import app.picker.SelectDateBottomSheetScreen
import app.picker.ui.PersianDatePicker
import app.satchel.events.SatchelStateEvent
import app.ui.layout.appLayoutWithHeader
import builders.ItemList
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import mob.banking.android.R
import okio.Buffer.UnsafeCursor
import org.bouncycastle.crypto.Digest as p_2
import app.theme.Colors2

@Composable
fun ChooseSatchelExpirationDate(
    bottomSheetState: ModalBottomSheetState,
    datePicker: PersianDatePicker,
    onSelectDate: (Int, Int, Int) -> Unit,
) {
    // Both titles come from string resources, and the date the picker reports goes straight to
    // onSelectDate as three Ints.
    SelectDateBottomSheetScreen(
        bottomSheetMainTitle = stringResource(id = R.string.satchel_ExpDate),
        bottomSheetContentTitle = stringResource(id = R.string.satchel_Date),
        sheetState = bottomSheetState,
        selectedColor = Colors2.selectedDateColor,
        picker = datePicker,
        onSelectedDate = onSelectDate,
    )
}

/**
 * Writes the lowest byte first, so 0x01020304 at pos 0 gives bytes 04 03 02 01; dst needs four
 * slots from pos.
 */
fun writeIntLe(value: Int, pos: Int, dst: ByteArray) {
    dst[pos] = (value and 0xff).toByte()
    dst[pos + 1] = ((value shr 8) and 0xff).toByte()
    dst[pos + 2] = ((value shr 16) and 0xff).toByte()
    dst[pos + 3] = ((value shr 24) and 0xff).toByte()
}

/**
 * Masking each byte with 0xff stops sign extension, so byte -1 adds 255 rather than setting every
 * high bit; this reads back what writeIntLe wrote.
 */
fun readIntLe(i: Int, input: ByteArray): Int {
    return (input[i].toInt() and 0xff) or
            ((input[i + 1].toInt() and 0xff) shl 8) or
            ((input[i + 2].toInt() and 0xff) shl 16) or
            ((input[i + 3].toInt() and 0xff) shl 24)
}

/**
 * Shows the bill organizations page.
 * */
@Composable
fun OrganizationHtmlRoute() {
    appLayoutWithHeader(
        title = stringResource(R.string.bill_organizations),
        content = BillingInquiryDefaults.organizationsContent,
    )
}

fun p_2.getDigestName(): String {
    val name: String = this.algorithmName
    val idx = name.indexOf('-');
    // Drops the first hyphen, so "SHA-256" becomes "SHA256"; names starting with SHA3, names with
    // no hyphen and names that begin with one are returned unchanged.
    return if (idx <= 0 || name.startsWith("SHA3")) name else name.substring(0, idx) + name.substring(idx + 1);
}

/**
 * Only the first four elements are combined, so each array needs at least four.
 */
fun xor(a: LongArray, b: LongArray, out: LongArray) {
    out[0] = (a[0] xor b[0])
    out[1] = (a[1] xor b[1])
    out[2] = (a[2] xor b[2])
    out[3] = (a[3] xor b[3])
}

fun ItemList.buildOrEmpty(): ItemList {
    // Building runs before the size check, so a list that is empty once built maps to
    // ItemList.EMPTY.
    backing.build()
    return this.takeIf {
        it.size > 0
    } ?: ItemList.EMPTY
}


fun <T : Comparable<T>> compareNullableOrder(a: T?, b: T?): Int {
    return when {
        // The same reference, including both null, gives 0; otherwise null sorts before any value.
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> a.compareTo(b)
    }
}

fun longs(src: LongArray, dst: LongArray) {
    dst[0] = src[0]
    dst[1] = src[1]
    dst[2] = src[2]
    dst[3] = src[3]
}

/**
 * Copies exactly src[0..6] into dst starting at offset, so dst needs offset + 7 slots.
 */
fun longs(offset: Int, src: LongArray, dst: LongArray) {
    dst[offset] = src[0]
    dst[offset + 1] = src[1]
    dst[offset + 2] = src[2]
    dst[offset + 3] = src[3]
    dst[offset + 4] = src[4]
    dst[offset + 5] = src[5]
    dst[offset + 6] = src[6]
}

fun dpToPx(dp: Int): Int =
    (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.buildAction(event: SatchelStateEvent): Flow<T> {
    return flow(CollectFlowLambda(this, event)) as Flow<T>
}

fun maxDp(a: Dp, b: Dp): Dp {
    return if (a >= b) {
        a
    } else {
        b
    }
}

/**
 * Returns a set containing all elements of the original set except the given [element].
 */
public infix fun <T> Set<T>.minusElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(mapCapacity(size))
    var removed = false
    // The removed flag drops only the first matching element; the others keep their iteration
    // order.
    return this.filterTo(result) { if (!removed && it == element) { removed = true; false } else true }
}


/**
 * Returns a set containing all elements of the original set and then the given [element].
 */
public infix fun <T> Set<T>.plusElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

/**
 * Returns a set containing all elements of the original set and then all elements of the given [elements] collection.
 */
infix fun <T> Set<T>.plusElements(elements: Iterable<T>): LinkedHashSet<T> {
    // For a Collection, the capacity guess adds both sizes; for any other Iterable, whose count is
    // unknown, it doubles this set's size.
    val result = LinkedHashSet<T>(mapCapacity(if (elements is Collection) size + elements.size else size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}


/**
 * Returns a set containing only the specified [element].
 */
fun <T> setOf(element: T): Set<T> = Collections.singleton(element)

fun InputStream.readAllBytes(): ByteArray {
    val buffer = ByteArrayOutputStream()
    val data = ByteArray(4096)
    var nRead: Int
    // Loops until read returns -1; a read of zero bytes simply repeats.
    while (this.read(data, 0, data.size).also { nRead = it } >= 0) {
        buffer.write(data, 0, nRead)
    }

    return buffer.toByteArray()
}

@Throws(IOException::class)
fun InputStream.readFully(buffer: ByteArray, offset: Int, length: Int): Int {
    var totalRead = 0
    while (totalRead < length) {
        val nRead = this.read(buffer, offset + totalRead, length - totalRead)
        // End of stream stops the loop early, so the result can be below length and callers must
        // check it.
        if (nRead < 0) break
        totalRead += nRead
    }

    return totalRead
}

fun UnsafeCursor.xor(key: ByteArray) {
    var counter = 0
    var readOffset: Long
    // Iterate over each range in the buffer.
    do {
        data?.let {
            // Iterate over each byte in the range.
            for (i in start until end) {
                // counter carries across ranges, so the key keeps its position from one segment to
                // the next; key must not be empty.
                val keyIndex = counter % key.size
                it[i] = (it[i].toInt() xor key[keyIndex].toInt()).toByte()
                counter = keyIndex + 1
            }
        }
        // Throws IllegalStateException when the cursor offset equals the buffer size.
        check(offset != buffer!!.size) { "no more bytes" }
        // An offset of -1 means the cursor is not yet positioned, so seeking starts at 0;
        // otherwise it jumps past the current range, and seek returning -1 ends the loop.
        readOffset = offset
    } while (seek(if (readOffset == -1L) 0L else readOffset + (end - start)) != -1)
}
