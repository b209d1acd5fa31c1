package calendar

import mobile.module.compose.components.picker.date.PersianDateImpl

/**
 * The year bound of the report date pickers: [yearSpan] is the current Persian year, the last
 * year a picker offers (the end date picker's default), so one below it opens the start picker a
 * year earlier.
 */
class DatePickerLimits {
    val yearSpan: Int = PersianDateImpl().persianYear
}
