/*
 * Cached row for a customer entry with all fields non-null, an order held as a float and a
 * shouldDelete flag. Its toString lists all five fields.
 */
package loan

data class LannoRaCacheEntity(
    val id: Long,
    val mbsId: Long,
    val customerNumber: String,
    val order: Float,
    val shouldDelete: Boolean
) {
    override fun toString(): String {
        return "LannoRaCacheEntity(id=$id, " +
               "mbsId=$mbsId, " +
               "customerNumber=$customerNumber, " +
               "order=$order, " +
               "shouldDelete=$shouldDelete)"
    }
}
