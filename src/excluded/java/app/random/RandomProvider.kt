package app.random

import java.util.Random

/**
 * Gives the generator a random source draws from. Its two subclasses name the call differently
 * (RandomHolder overrides [getRandom], app.random2.ThreadLocalRandomProvider overrides [random]);
 * each form gives the other's generator unless it is overridden itself.
 */
abstract class RandomProvider {
    open fun getRandom(): Random = random()

    open fun random(): Random = getRandom()
}
