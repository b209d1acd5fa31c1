/*
 * Pairs an Int index with any value, which may be null.
 */
package app.util2

data class IndexedValue(val index: Int, val value: Any?)
