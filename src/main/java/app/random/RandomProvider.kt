package app.random

import java.util.Random
import kotlin.random.Random as KotlinRandom

/**
 * Written from its subclasses (RandomHolder: the held generator, app.random2.ThreadLocalRandomProvider: the
 * thread's own): a Kotlin Random whose draws come from the java.util.Random a subclass gives. The subclasses name
 * that generator in two forms (random() and getRandom()); each overrides one, and the other hands on to it.
 */
abstract class RandomProvider : KotlinRandom() {

    open fun random(): Random = getRandom()

    open fun getRandom(): Random = random()

    override fun nextBits(bitCount: Int): Int =
        (random().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = random().nextInt()

    override fun nextInt(until: Int): Int = random().nextInt(until)

    override fun nextLong(): Long = random().nextLong()

    override fun nextBoolean(): Boolean = random().nextBoolean()

    override fun nextDouble(): Double = random().nextDouble()

    override fun nextFloat(): Float = random().nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray = array.also { random().nextBytes(it) }
}
