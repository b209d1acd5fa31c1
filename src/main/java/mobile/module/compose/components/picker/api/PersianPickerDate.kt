package mobile.module.compose.components.picker.api

/**
 * Written from its callers (PersianDatePicker): a date of the Persian (solar hijri) calendar that
 * the picker reads and sets.
 */
interface PersianPickerDate {
    val persianYear: Int
    val persianMonth: Int
    val persianDay: Int

    /** The date as "yyyy/MM/dd" (month and day zero-padded, as the date validators expect). */
    val dateWithSlash: String

    /** The date's start (local midnight) in epoch milliseconds. */
    val timestamp: Long

    fun setDate(year: Int, month: Int, day: Int)
}
