package mobile.banking.presentation.satchel.common

import app.picker.ui.PersianDatePicker

/**
 * One date of the satchel filter (SatchelFilterSharedViewModel.filterDates / defaultDates): the
 * picker its date sheet opens on. FilterRangeChangeAction sets [date] from the sheet's pick and
 * FilterSelectionAction hands it the filter's date text before the sheet shows.
 */
class SatchelFilterDate {
    @JvmField
    val date = PersianDatePicker()

    /** Moves the picker to the filter's date text (year/month/day); null or unreadable parts keep theirs. */
    fun setSelectedDate(text: String?) {
        date.parseDate(text)
    }
}
