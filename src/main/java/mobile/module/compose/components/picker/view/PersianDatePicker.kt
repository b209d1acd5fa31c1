/*
 * Holds a Persian year, month and day selection as Compose state and draws it as three scrolling
 * list pickers for year, month and day, with an OK button below them. The constructor resolves the
 * starting values and their limits, and pushes the selection into a PersianPickerDate. Every
 * change, whether from a picker or from a slash-separated string, goes through the private
 * onDateChanged. That method rebuilds the month and day ranges so the pickers cannot show a date
 * past the configured maximum. The OK button hands the picker instance to the caller, who reads
 * the selected fields from it.
 */
package mobile.module.compose.components.picker.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import mobile.module.compose.R
import mobile.module.compose.components.picker.api.PersianPickerDate
import mobile.module.compose.components.picker.constants.Constants
import mobile.module.compose.components.picker.date.PersianDateImpl
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.OkButton
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.typography

/**
 * Null pre-selected values fall back to today's Persian date from persianDate. A null maximum year
 * leaves months unrestricted, and a null maximum month or day falls back to 12 or the current
 * month's length. initialMinYear is only the lower end of the year list.
 */
class PersianDatePicker(
    preSelectedMonth: Int? = null,
    preSelectedYear: Int? = null,
    preSelectedDay: Int? = null,
    initialMaxMonth: Int? = null,
    initialMaxYear: Int? = null,
    initialMaxDay: Int? = null,
    initialMinYear: Int = 1320,
) {
    /**
     * Backing date object. It is kept in step with selectedYear, selectedMonth and selectedDay by
     * setDate after each change.
     */
    val persianDate: PersianPickerDate = PersianDateImpl()

    var selectedYear by mutableStateOf(preSelectedYear ?: persianDate.persianYear)
    var selectedMonth by mutableStateOf(preSelectedMonth ?: persianDate.persianMonth)
    var selectedDay by mutableStateOf(preSelectedDay ?: persianDate.persianDay)
    private val maxYear = initialMaxYear
    private val maxMonth = initialMaxMonth ?: 12
    /**
     * Without initialMaxDay this is the length of the current month, not of the selected month.
     * For example, if today falls in month 8 it is 30, and in month 3 it is 31.
     */
    private val maxDay = initialMaxDay ?: if (persianDate.persianMonth == 12 || persianDate.persianMonth > 6) 30 else 31
    private var maxSelectableYear by mutableStateOf(initialMaxYear ?: persianDate.persianYear)
    /**
     * The year list covers both bounds. With the default 1320 and a maximum of 1402 it holds 83
     * years. It is empty if initialMinYear exceeds the maximum.
     */
    var yearSelectableRange by mutableStateOf((initialMinYear..maxSelectableYear).toList())
    /**
     * The month cap applies only when a maximum year is set and that year is selected. For
     * example, with maxYear 1402, maxMonth 5 and a selected year of 1402 the cap is 5, and in any
     * other year it is 12.
     */
    var maxSelectableMonth by mutableStateOf(if (maxYear == null || selectedYear != maxYear) 12 else maxMonth)
    var monthSelectableRange by mutableStateOf((1..maxSelectableMonth).toList())
    var maxSelectableDay by mutableStateOf(maxDay)
    var daySelectableRange by mutableStateOf((1..maxSelectableDay).toList())

    /**
     * A value of 0, whether passed in or returned by persianDate, counts as unset. It is replaced
     * with today's value, or with the maximum month or day when one is given.
     */
    init {
        if (selectedYear == 0) {
            selectedYear = persianDate.persianYear
        }
        if (selectedMonth == 0) {
            selectedMonth = initialMaxMonth ?: persianDate.persianMonth
        }
        if (selectedDay == 0) {
            selectedDay = initialMaxDay ?: persianDate.persianDay
        }
        // Pushes the resolved selection into persianDate so that its dateWithSlash matches the
        // pickers before any string input is compared.
        persianDate.setDate(
            year = selectedYear,
            month = selectedMonth,
            day = selectedDay,
        )
        // Repeats the zero checks after setDate. Here the year falls back to preSelectedYear
        // before today's year.
        if (selectedYear == 0) {
            selectedYear = preSelectedYear ?: persianDate.persianYear
        }
        if (selectedMonth == 0) {
            selectedMonth = initialMaxMonth ?: persianDate.persianMonth
        }
        if (selectedDay == 0) {
            selectedDay = initialMaxDay ?: persianDate.persianDay
        }
    }

    /**
     * The displayed values are read from persianDatePicker, while the lists, the change handling
     * and the other two fields come from this instance. Passing this instance keeps the two in
     * agreement.
     */
    @Composable
    fun DatePickerUI(
        selectedTextStyle: TextStyle,
        unSelectedTextStyle: TextStyle,
        onSelectedDateChanged: (PersianDatePicker) -> Unit,
        persianDatePicker: PersianDatePicker,
        buttonBackgroundColor: Color,
        selectorColor: Color,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MobileBankWidgetSizes.itemPickerColumnHeight*3),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .background(selectorColor, RoundedCornerShape(MobileBankRadius.defaultRadius))
                        .fillMaxWidth()
                        .height(MobileBankWidgetSizes.pickerRowHeight),
                )
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                        // Each picker sends its new value into onDateChanged together with the
                        // other two current fields, so the clamping runs on every scroll.
                        ListItemPicker(
                            modifier = Modifier.fillMaxWidth(),
                            value = persianDatePicker.selectedYear,
                            onValueChange = { onDateChanged(it, selectedMonth, selectedDay) },
                            textAligner = { it.toString() },
                            list = yearSelectableRange,
                            selectedTextStyle = selectedTextStyle,
                            unSelectedTextStyle = unSelectedTextStyle,
                        )
                    }
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                        ListItemPicker(
                            modifier = Modifier.fillMaxWidth(),
                            value = persianDatePicker.selectedMonth,
                            onValueChange = { onDateChanged(selectedYear, it, selectedDay) },
                            textAligner = { Constants.monthNames[it-1] },
                            list = monthSelectableRange,
                            selectedTextStyle = selectedTextStyle,
                            unSelectedTextStyle = unSelectedTextStyle,
                        )
                    }
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                        ListItemPicker(
                            Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterStart),
                            value = persianDatePicker.selectedDay,
                            onValueChange = { onDateChanged(selectedYear, selectedMonth, it) },
                            textAligner = { it.toString() },
                            list = daySelectableRange,
                            selectedTextStyle = selectedTextStyle,
                            unSelectedTextStyle = unSelectedTextStyle,
                        )
                    }
                }
            }
            OkButton(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(R.string.cmd_ok),
                onClick = remember(onSelectedDateChanged, persianDatePicker) { { onSelectedDateChanged(persianDatePicker) } },
                backgroundColor = buttonBackgroundColor,
            )
        }
    }

    /**
     * The order of steps matters. persianDate is updated first, then the selection, then the month
     * and day ranges are rebuilt so the three pickers stay consistent with the new year and month.
     * Finally persianDate is set again to the clamped selection.
     */
    private fun onDateChanged(year: Int, month: Int, day: Int) {
        persianDate.setDate(
            year = year,
            month = month,
            day = day,
        )

        selectedYear = year
        selectedMonth = month
        selectedDay = day

        maxSelectableMonth = if((maxYear==null||year!=maxYear)) 12 else maxMonth
        monthSelectableRange = (1..maxSelectableMonth).toList()
        if (selectedMonth > maxSelectableMonth) selectedMonth = maxSelectableMonth
        // Days are capped at the month length unless the maximum year is selected and the month
        // reaches the maximum month. Months 1–6 have 31 days and months 7–11 have 30. Month 12
        // gets 30, and a selected day above 30 is pulled back to 30 first. At the maximum year,
        // from the maximum month on, the cap is maxDay, within the month's length; a day above the cap is pulled back.
        maxSelectableDay = if((maxYear==null || selectedYear != maxYear!! || selectedMonth < maxMonth))
                            if(selectedMonth == 12) { if (selectedDay > 30) { selectedDay = 30 };30 } else if(selectedMonth > 6) 30 else 31
                            else minOf(maxDay, if (selectedMonth > 6) 30 else 31)
        // Example: with maxYear 1402, maxMonth 5 and maxDay 10, choosing 1402/5/20 gives a cap of
        // min(10, 31) = 10. The day drops to 10, and persianDate is updated with it.
        if (selectedDay > maxSelectableDay) {
            selectedDay = maxSelectableDay
            persianDate.setDate(year = year, month = month, day = selectedDay)
        }
        // The day list is rebuilt after clamping, so the picker never lists a day above the cap.
        daySelectableRange = (1..maxSelectableDay).toList()
        // The final setDate uses selectedMonth, which may have been clamped above, rather than the
        // month argument.
        persianDate.setDate(
            year = selectedYear,
            month = selectedMonth,
            day = selectedDay,
        )
    }

    /**
     * Applies text in year/month/day order separated by '/'. Input equal to
     * persianDate.dateWithSlash is ignored. A missing or non-numeric part keeps the current field,
     * so "1402/7/x" changes only the year and month. Null input still runs onDateChanged with the
     * current fields, and any exception is swallowed, leaving the state as far as it got.
     */
    fun onDateChanged(separatedDate: String?) {
        try {
            if (separatedDate != persianDate.dateWithSlash) {
                val list: List<String>? = separatedDate?.split('/')
                list?.getOrNull(0)?.toIntOrNull()?.let {
                    selectedYear = it
                }
                list?.getOrNull(1)?.toIntOrNull()?.let {
                    selectedMonth = it
                }
                list?.getOrNull(2)?.toIntOrNull()?.let {
                    selectedDay = it
                }
                onDateChanged(
                    selectedYear,
                    selectedMonth,
                    selectedDay
                )
            }
        } catch (_: Exception) {}
    }
}

/**
 * The picker is built with a maximum year of 1500, but the values shown come from a second,
 * default PersianDatePicker passed as persianDatePicker.
 */
@Composable
private fun Preview() {
    PersianDatePicker(initialMaxYear = 1500).DatePickerUI(
        selectedTextStyle = TextStyle.Default,
        unSelectedTextStyle = typography.caption,
        onSelectedDateChanged = {},
        persianDatePicker = PersianDatePicker(),
        buttonBackgroundColor = MobileBankColors.acceptColor,
        selectorColor = Color.DarkGray,
    )

}
