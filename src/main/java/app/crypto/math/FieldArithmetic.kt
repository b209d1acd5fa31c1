package app.crypto.math

import org.bouncycastle.math.ec.rfc7748.X25519Field

/**
 * Arithmetic in GF(2^255 - 19) on ten 25/26-bit limbs, in the argument orders ComponentHolder's
 * X25519 ladder calls it with; the arithmetic hands on to BouncyCastle's X25519Field. decode and
 * encode convert one 128-bit half (five limbs, 16 little-endian bytes) at a time.
 */
object FieldArithmetic {

    private const val M25 = 0x01FFFFFF
    private const val M26 = 0x03FFFFFF

    /** (A + 2) / 4 of Curve25519, the ladder's doubling constant. */
    private const val A24 = 121666

    fun add(x: IntArray, y: IntArray, z: IntArray) = X25519Field.add(x, y, z)

    /** zp = x + y, zm = x - y. */
    fun addSub(x: IntArray, y: IntArray, zp: IntArray, zm: IntArray) = X25519Field.apm(x, y, zp, zm)

    fun sub(x: IntArray, y: IntArray, z: IntArray) = X25519Field.sub(x, y, z)

    fun mul(x: IntArray, y: IntArray, z: IntArray) = X25519Field.mul(x, y, z)

    /** z = x * (A + 2) / 4. */
    fun mulConstant(x: IntArray, z: IntArray) = X25519Field.mul(x, A24, z)

    fun sqr(x: IntArray, z: IntArray) = X25519Field.sqr(x, z)

    fun inv(x: IntArray, z: IntArray) = X25519Field.inv(x, z)

    fun normalize(z: IntArray) = X25519Field.normalize(z)

    /** Swaps a and b when swap is 1, in constant time. */
    fun cswap(a: IntArray, b: IntArray, swap: Int) = X25519Field.cswap(swap, a, b)

    /** Copies the ten limbs of x from xOff into z at zOff. */
    fun copy(xOff: Int, zOff: Int, x: IntArray, z: IntArray) = X25519Field.copy(x, xOff, z, zOff)

    /** Reads 16 bytes of bs from off into five limbs of z from zOff. */
    fun decode(off: Int, zOff: Int, bs: ByteArray, z: IntArray) {
        val t0 = decode32(bs, off)
        val t1 = decode32(bs, off + 4)
        val t2 = decode32(bs, off + 8)
        val t3 = decode32(bs, off + 12)
        z[zOff] = t0 and M26
        z[zOff + 1] = ((t1 shl 6) or (t0 ushr 26)) and M26
        z[zOff + 2] = ((t2 shl 12) or (t1 ushr 20)) and M25
        z[zOff + 3] = ((t3 shl 19) or (t2 ushr 13)) and M26
        z[zOff + 4] = t3 ushr 7
    }

    /** Writes five limbs of x from xOff as 16 bytes into bs from off. */
    fun encode(xOff: Int, off: Int, bs: ByteArray, x: IntArray) {
        val x0 = x[xOff]
        val x1 = x[xOff + 1]
        val x2 = x[xOff + 2]
        val x3 = x[xOff + 3]
        val x4 = x[xOff + 4]
        encode32(x0 or (x1 shl 26), bs, off)
        encode32((x1 ushr 6) or (x2 shl 20), bs, off + 4)
        encode32((x2 ushr 12) or (x3 shl 13), bs, off + 8)
        encode32((x3 ushr 19) or (x4 shl 7), bs, off + 12)
    }

    private fun decode32(bs: ByteArray, off: Int): Int =
        (bs[off].toInt() and 255) or ((bs[off + 1].toInt() and 255) shl 8) or
            ((bs[off + 2].toInt() and 255) shl 16) or (bs[off + 3].toInt() shl 24)

    private fun encode32(n: Int, bs: ByteArray, off: Int) {
        bs[off] = n.toByte()
        bs[off + 1] = (n ushr 8).toByte()
        bs[off + 2] = (n ushr 16).toByte()
        bs[off + 3] = (n ushr 24).toByte()
    }
}
