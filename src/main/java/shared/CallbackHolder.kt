package shared

import mobile.module.compose.components.picker.api.PersianPickerDate

/**
 * Written from its caller (app.callbacks.ComposableLambdaDispatcher 14): the text a picked date
 * field shows.
 */
object CallbackHolder {
    /** The date as the date pickers give it (PersianDatePicker.format): yyyy/MM/dd. */
    @JvmStatic
    fun formatDate(calendar: PersianPickerDate): String =
        "%04d/%02d/%02d".format(calendar.persianYear, calendar.persianMonth, calendar.persianDay)
}
