/*
 * Stateless helpers: 16-byte XOR, GF(2^128) multiplication built on a 64-bit carry-less multiply,
 * list shaping and binary search, unsigned decimal parsing with overflow checks, ASN.1 tag-class
 * labels, HMAC names for Tink hash types, and Android camera and main-thread checks. Both binary
 * searches validate their bound with rangeCheck before looping, and multiplyGcmElements makes six
 * carrylessMultiply calls. CryptoMathUtils.toItemList goes through optimizeReadOnly, which uses
 * listOf for a single element.
 */
package mobile.banking.viewmodel

import android.hardware.Camera
import android.os.Looper
import android.util.Log

import java.security.NoSuchAlgorithmException
import java.util.Collections

import kotlin.experimental.xor

import mobile.core.model.invoice.deposit.TelreVanItemDomainEntity
import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix
import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField
import org.bouncycastle.pqc.legacy.math.linearalgebra.GoppaCode
import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM

const val CONST_A: Int = 0

const val CONST_B: Int = 0

const val CONST_C: Int = 0

const val CONST_D: Int = 0

const val CONST_E: Int = 0

const val CONST_F: Int = 0

const val CONST_G: Int = 0

const val CONST_H: Int = 0

const val CONST_I: Int = 0

const val CONST_J: Int = 0

const val CONST_K: Int = 0

const val CONST_L: Int = 0

const val CONST_M: Int = 0

const val CONST_N: Int = 0

const val CONST_O: Int = 0

const val CONST_P: Int = 0

/** XORs the first 16 bytes of [source] into [target]. */
fun xorBlock(
    target: ByteArray,
    source: ByteArray
) {
    // Both arrays need at least 16 bytes; later bytes are untouched.
    for (i in 0 until 16 step 4) {
        target[i] = target[i] xor source[i]
        target[i + 1] = target[i + 1] xor source[i + 1]
        target[i + 2] = target[i + 2] xor source[i + 2]
        target[i + 3] = target[i + 3] xor source[i + 3]
    }
}

/**
 * Returns a fresh ArrayList either way; the elements are copied, so later edits do not reach the
 * caller's array.
 */
fun <T> arrayListOfElements(vararg elements: T): ArrayList<T> {
    if (elements.isEmpty()) {
        return ArrayList()
    }
    return ArrayList(elements.asList())
}

fun <T> mutableListOfElements(vararg elements: T): ArrayList<T> {
    if (elements.isEmpty()) {
        return ArrayList()
    }
    return ArrayList(elements.asList())
}

/**
 * Two or more elements return the receiver itself, uncopied, so it stays as mutable as it was.
 */
fun <T> List<T>.optimizeReadOnly(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> get(0).listOf()
        else -> this
    }
}

/**
 * Binary search over the first [toIndex] elements using [comparison].
 *
 * @return index of the found element, or -(insertion point + 1) if it is absent.
 */
fun <T> List<T>.binarySearchBy(
    toIndex: Int,
    comparison: (T) -> Int
): Int {
    // Throws for toIndex below 0 or above size; only indices below toIndex are searched.
    rangeCheck(size, toIndex)
    var low: Int = 0
    var high: Int = toIndex - 1
    // comparison must be negative for elements before the target. Example [1, 3, 5] with { it - 4
    // }: mid 1 gives -1, so low becomes 2; mid 2 gives 1, so high becomes 1; the loop ends
    // returning -3, insertion point 2.
    while (low <= high) {
        val mid = (low + high) ushr 1
        val compareValue: Int = comparison(get(mid))
        if (compareValue < 0) {
            low = mid + 1
        } else if (compareValue > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

/**
 * Binary search for [element] in the whole sorted list.
 *
 * @return index of the found element, or -(insertion point + 1) if it is absent.
 */
fun <T : Comparable<T>> List<T?>.binarySearchSorted(
    element: T?
): Int {
    val toIndex = size
    rangeCheck(size, toIndex)
    var low: Int = 0
    var high: Int = toIndex - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        // compareValues puts null before every non-null value, so nulls must lead the list.
        val cmp: Int = compareValues(get(mid), element)
        if (cmp < 0) {
            low = mid + 1
        } else if (cmp > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

// kotlin.collections' list builder (the R8 r7.c): build() makes it read-only, an empty one yields the shared empty list.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun <E> MutableList<E>.markCompleteOrEmpty(): List<E> {
    return build(this)
}

fun copyFiveLongs(offset: Int, source: LongArray, target: LongArray) {
    target[offset] = source[0]
    target[offset + 1] = source[1]
    target[offset + 2] = source[2]
    target[offset + 3] = source[3]
    target[offset + 4] = source[4]
}

fun buildMatrixTable(
    field: GF2mField,
    polynomial: PolynomialGF2mSmallM
): GF2Matrix {
    // The canonical check matrix of the Goppa code given by the field and its polynomial.
    return GoppaCode.createCanonicalCheckMatrix(field, polynomial)
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun createBuffer(): MutableList<Any?> {
    return createListBuilder(10)
}

@Suppress("deprecation")
fun findCameraIndex(cameraId: Int): Int {
    var cameraId = cameraId
    val numberOfCameras = Camera.getNumberOfCameras()
    if (numberOfCameras == 0) {
        Log.w("mobile.banking.viewmodel.m4", "No cameras!")
        return -1
    }
    // A non-negative id is explicit and is returned if below the camera count, else -1; a negative
    // id picks the first back-facing camera, or 0 when none exists. Example: two front cameras and
    // id -1 scan to 2, so 0 is returned.
    var explicitRequest = 0
    if (cameraId >= 0) {
        explicitRequest = 1
    } else {
        explicitRequest = 0
    }
    if (explicitRequest == 0) {
        // No camera specified explicitly, look for a back-facing one
        cameraId = 0
        while (cameraId < numberOfCameras) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break
            }
            cameraId++
        }
    }
    if (cameraId < numberOfCameras) {
        return cameraId
    } else if (explicitRequest != 0) {
        return -1
    }
    // No back-facing camera found; settle for the first one.
    return 0
}

val Collection<*>.indexRange: IntRange
    get() = 0..size - 1

fun List<*>.lastItemIndex(): Int =
    this.size - 1

/**
 * Example: (0x80, 3) gives "[CONTEXT 3]"; only exact 0x40, 0x80 and 0xC0 pick other prefixes, so
 * any other value reads as UNIVERSAL.
 */
fun formatTagClass(tagClass: Int, classNumber: Int): String =
    getClassPrefix(tagClass) + classNumber + "]"

private fun getClassPrefix(value: Int): String {
    return when (value) {
        0x80 -> {
            "[CONTEXT "
        }

        0xC0 -> {
            "[PRIVATE "
        }

        0x40 -> {
            "[APPLICATION "
        }

        else -> {
            "[UNIVERSAL "
        }
    }
}

/**
 * Returns the low 64 bits of the carry-less product with no value-dependent branches. Example x =
 * y = 3: x0 = y0 = 1 and x1 = y1 = 2, so z0 = 1, z1 = 2 xor 2 = 0, z2 = 4, z3 = 0, giving 5
 * (binary 101).
 */
fun carrylessMultiply(x: Long, y: Long): Long {
    // Split into bit groups with a stride of 4 bits
    val x0 = x and 0x1111111111111111
    val x1 = x and 0x2222222222222222
    val x2 = x and 0x4444444444444444
    val x3 = x and 0x8888888888888888uL.toLong()
    val y0 = y and 0x1111111111111111
    val y1 = y and 0x2222222222222222
    val y2 = y and 0x4444444444444444
    val y3 = y and 0x8888888888888888uL.toLong()
    // Multiply within each group
    var z0 = (x0 * y0) xor (x1 * y3) xor (x2 * y2) xor (x3 * y1)
    var z1 = (x0 * y1) xor (x1 * y0) xor (x2 * y3) xor (x3 * y2)
    var z2 = (x0 * y2) xor (x1 * y1) xor (x2 * y0) xor (x3 * y3)
    var z3 = (x0 * y3) xor (x1 * y2) xor (x2 * y1) xor (x3 * y0)
    // Clear out extra bits
    z0 = z0 and 0x1111111111111111
    z1 = z1 and 0x2222222222222222
    z2 = z2 and 0x4444444444444444
    z3 = z3 and 0x8888888888888888uL.toLong()

    return z0 or z1 or z2 or z3
}

/**
 * Null, non-numeric or zero amounts give false; any other number, negative included, gives true.
 */
fun TelreVanItemDomainEntity.hasNonZeroAmount(): Boolean {
    return insertAmount?.toLongOrNull()?.let { it != 0L } ?: false
}

fun <T> T.listOf(): List<T> {
    return Collections.singletonList(this)
}

/**
 * Returns a new read-only list of given elements.
 */
fun <T> readOnlyList(vararg elements: T): List<T> {
    // For a non-empty vararg the list is a view over the array, not a copy.
    return if (elements.size > 0) elements.asList() else emptyList()
}

/** Multiplies [x] by [y] in GF(2^128); the result is stored in [x]. */
fun multiplyGcmElements(x: LongArray, y: LongArray) {
    // All input words are read before x is written, so y may be the same array as x.
    val x0 = x[0]
    val x1 = x[1]
    val y0 = y[0]
    val y1 = y[1]
    // reverse(clmul(reverse a, reverse b)) gives bits 63 and up of the 127-bit product and
    // clmul(a, b) shl 1 the low bits, so h0 and h1 hold x0 times y0 shifted left one bit.
    val x0r: Long = java.lang.Long.reverse(x0)
    val x1r: Long = java.lang.Long.reverse(x1)
    val y0r: Long = java.lang.Long.reverse(y0)
    val y1r: Long = java.lang.Long.reverse(y1)
    val h0 = java.lang.Long.reverse(carrylessMultiply(x0r, y0r))
    val h1 = carrylessMultiply(x0, y0) shl 1
    val h2 = java.lang.Long.reverse(carrylessMultiply(x1r, y1r))
    val h3 = carrylessMultiply(x1, y1)
    val h3Shifted = h3 shl 1
    // The XORed halves give the Karatsuba middle term, so three products stand in for four.
    val h4 = java.lang.Long.reverse(carrylessMultiply(x0r xor x1r, y0r xor y1r))
    val h5 = (carrylessMultiply(x0 xor x1, y0 xor y1) shl 1) xor (h2 xor h1 xor h3Shifted) xor
        ((h3 shl 63) xor (h3 shl 58))

    // Shifts by 1, 2 and 7, and by 63, 62 and 57 the other way, fold the upper half down by the
    // x^7 + x^2 + x + 1 terms of the GCM reduction polynomial.
    x[0] = h0 xor ((h5 ushr 7) xor ((h5 ushr 1) xor h5 xor (h5 ushr 2)))
    x[1] = (h5 shl 57) xor ((h5 shl 63) xor (h5 shl 62)) xor
        (h4 xor (h1 xor h0 xor h2) xor
            (h3Shifted xor (h3Shifted ushr 1) xor (h3Shifted ushr 2) xor (h3Shifted ushr 7)))
}

fun rangeCheck(size: Int, toIndex: Int) {
    if (toIndex < 0) {
        throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
    }
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

fun throwCountOverflow() {
    throw ArithmeticException("Count overflow has happened.")
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

@Throws(NoSuchAlgorithmException::class)
fun com.google.crypto.tink.subtle.Enums.HashType.hmacAlgorithmName(): String = when (this) {
    com.google.crypto.tink.subtle.Enums.HashType.SHA1 -> {
        "HmacSha1"
    }
    com.google.crypto.tink.subtle.Enums.HashType.SHA224 -> {
        "HmacSha224"
    }
    com.google.crypto.tink.subtle.Enums.HashType.SHA256 -> {
        "HmacSha256"
    }
    com.google.crypto.tink.subtle.Enums.HashType.SHA384 -> {
        "HmacSha384"
    }
    com.google.crypto.tink.subtle.Enums.HashType.SHA512 -> {
        "HmacSha512"
    }
    else -> {
        throw NoSuchAlgorithmException("hash unsupported for HMAC: $this")
    }
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // kotlin.text checkRadix is @PublishedApi internal
fun String.toUIntOrNullDecimal(): UInt? {
    checkRadix(10)
    val len = length
    if (len == 0) return null

    var result = 0
    var start: Int
    val firstChar = this[0]
    // A char below '0' must be a leading '+' with digits after it; "-1", "+" and " 1" give null.
    if (firstChar < '0') { // Possible leading "+"
        start = 1
        if (len == 1 || firstChar != '+') return null
    } else {
        start = 0
    }
    // The starting limit is lower than needed; the first time result passes it, the limit becomes
    // the exact unsigned maximum over 10, and passing that too rejects the input.
    var limitBeforeMul = 119304647
    while (start < len) {
        val digit = Character.digit(this[start].code, 10)
        if (digit < 0) return null
        if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
            if (limitBeforeMul != 119304647) return null
            limitBeforeMul = Integer.divideUnsigned(-1, 10)
            if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                return null
            }
        }
        val next = result * 10
        result = digit + next
        // Catches wrap-around on the add. Example "4294967296": result 429496729 gives next
        // 4294967290, adding 6 wraps to 0, below next, so null; "4294967295" ends at 0xFFFFFFFF
        // and passes.
        if (Integer.compareUnsigned(result, next) < 0) return null
        start++
    }
    return result.toUInt()
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // kotlin.text checkRadix is @PublishedApi internal
fun String.toULongOrNullDecimal(): ULong? {
    checkRadix(10)
    val len = length
    if (len == 0) return null

    var start = 0
    val firstChar = this[0]
    if (firstChar < '0') { // Possible leading "+"
        start = 1
        if (len == 1 || firstChar != '+') return null
    }
    val radix = 10L
    var result = 0L
    // Same scheme as toUIntOrNullDecimal in 64 bits: this limit is replaced by the unsigned
    // maximum over 10 the first time result exceeds it.
    var limitBeforeMul = 512409557603043100L
    while (start < len) {
        val digit = Character.digit(this[start].code, 10)
        if (digit < 0) return null
        if (java.lang.Long.compareUnsigned(result, limitBeforeMul) > 0) {
            if (limitBeforeMul != 512409557603043100L) return null
            limitBeforeMul = java.lang.Long.divideUnsigned(-1L, radix)
            if (java.lang.Long.compareUnsigned(result, limitBeforeMul) > 0) {
                return null
            }
        }
        val next = result * radix
        result = (digit.toLong() and 0xffffffffL) + next
        if (java.lang.Long.compareUnsigned(result, next) < 0) return null
        start++
    }
    return result.toULong()
}

fun assertMainThread() {
    // A thread without a looper has a null myLooper, so it fails too.
    if (Looper.getMainLooper() !== Looper.myLooper())
        throw IllegalStateException("Must be called from the main thread.")
}

/** XORs 16 bytes of [srcArr] starting at [idx] into [byteBuffer]. */
fun xorBlockAt(byteBuffer: ByteArray, idx: Int, srcArr: ByteArray) {
    // Reads srcArr from idx to idx + 15 but always writes byteBuffer 0 to 15.
    for (i in 0 until 16 step 4) {
        byteBuffer[i] = byteBuffer[i] xor srcArr[i + idx]
        byteBuffer[i + 1] = byteBuffer[i + 1] xor srcArr[i + idx + 1]
        byteBuffer[i + 2] = byteBuffer[i + 2] xor srcArr[i + idx + 2]
        byteBuffer[i + 3] = byteBuffer[i + 3] xor srcArr[i + idx + 3]
    }
}

/** The report-list helpers the report view models' result arms call (ActionLambda2 kinds 2, 24, 27). */
object CryptoMathUtils {
    /** The rows of a report answer as a read-only list; no rows (or none sent) give an empty list. */
    fun toItemList(items: List<Any?>?): List<Any?> = items?.optimizeReadOnly() ?: emptyList()

    /** The value that [holder] hands on (ActionDispatcher point 26). */
    fun resolve(holder: p7.l): Any? = holder.value()
}
