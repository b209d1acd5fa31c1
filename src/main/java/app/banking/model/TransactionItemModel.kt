package app.banking.model

/**
 * One row of a report list: the report's record id, its title, date and time, the status icon
 * and the report itself; the list's selection and expansion state of the row.
 */
class TransactionItemModel(
    @JvmField var id: Int,
    @JvmField var title: String?,
    @JvmField var date: String?,
    @JvmField var time: String?,
    @JvmField var iconResId: Int,
    @JvmField var report: Any?,
) {
    @JvmField
    var isSelected: Boolean = false

    @JvmField
    var expanded: Boolean = false
}
