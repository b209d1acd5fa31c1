package detection

/**
 * A codeword found in one row of a detected symbol, as io.sentry.k2_2's column kind stores it per
 * row: the row it was read in and its value.
 */
class CodewordEntry(val rowIndex: Int, val value: Int)
