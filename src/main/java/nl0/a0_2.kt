package nl0

/**
 * A value io.sentry.c.n chains: E() gives the value the chain starts from and a(other) joins
 * another value to it. Which values and which join are the subclass's.
 */
abstract class a0_2 {
    abstract fun E(): a0_2

    abstract fun a(other: a0_2?): a0_2
}
