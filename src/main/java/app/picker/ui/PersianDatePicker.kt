/*
 * Holds a Persian year/month/day selection as Compose state and shows it as three scrolling list
 * pickers with an OK button. Every picker change goes through setDate, which moves the
 * PersianDateImpl calendar, updates the year, month and day states, and rebuilds the month and day
 * lists so the day stays within the month. The lists are mutable states, so the pickers recompose
 * after each setDate. parseDate sends slash-separated text through the same path.
 */
package app.picker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.Dimens
import app.theme.PaddingDp
import app.ui.widgets.OkButton
import mobile.module.compose.components.picker.view.ListItemPicker
import mobile.module.compose.components.picker.date.PersianDateImpl

/**
 * year1, month1 and day1 replace the calendar's current fields when not null; the year list runs
 * from startYear to initialYear or, if that is null, to the calendar's year: with 1320 and 1403 it
 * holds 84 entries.
 */
class PersianDatePicker(
    month1: Int? = null,
    year1: Int? = null,
    day1: Int? = null,
    initialYear: Int? = null,
    startYear: Int = 1320,
) {
    /**
     * The Persian date the picker starts from (today) and keeps in step with setDate.
     */
    @JvmField
    val calendar = PersianDateImpl()
    /**
     * Kept so setDate can compare the chosen year against it.
     */
    private val initialYear = initialYear
    private val monthsInYear = 12

    // Months 1 to 6 have 31 days, the others 30
    private val dayLimit = calendar.persianMonth.let { currentMonth ->
        if (currentMonth != 12 && currentMonth <= 6) 31 else 30
    }
    private val year = mutableStateOf(year1 ?: calendar.persianYear)
    private val month = mutableStateOf(month1 ?: calendar.persianMonth)
    private val day = mutableStateOf(day1 ?: calendar.persianDay)
    private val lastYear = mutableStateOf(this.initialYear ?: calendar.persianYear)
    private val yearItems = mutableStateOf(IntRange(startYear, lastYear.value).toList())
    private val monthCount = mutableStateOf(12)
    private val monthItems = mutableStateOf(IntRange(1, monthCount.value).toList())
    /**
     * Starts from dayLimit, which follows the calendar's month at construction rather than month1,
     * until the first setDate rebuilds it.
     */
    private val dayCount = mutableStateOf(dayLimit)
    private val dayItems = mutableStateOf(IntRange(1, dayCount.value).toList())

    /**
     * A 0 passed for a field, unlike null, is replaced by the calendar's matching value.
     */
    init {
        if (this.year.value == 0) this.year.value = year1 ?: calendar.persianYear
        if (this.month.value == 0) this.month.value = calendar.persianMonth
        if (this.day.value == 0) setDay(calendar.persianDay)

        // Moves the calendar to the selection, so parseDate later compares input against this
        // date.
        calendar.setDate(this.year.value, this.month.value, this.day.value)

        if (this.year.value == 0) this.year.value = year1 ?: calendar.persianYear
        if (this.month.value == 0) this.month.value = calendar.persianMonth
        if (this.day.value == 0) setDay(calendar.persianDay)
    }

    /**
     * Draws the pickers over a highlighted strip. The shown values come from persianDatePicker,
     * while the lists and every change use this instance.
     */
    @Composable
    fun DatePickerUI(
        selectedTextStyle: TextStyle,
        unSelectedTextStyle: TextStyle,
        okTitle: String,
        onSelectedDateChanged: (String) -> Unit,
        persianDatePicker: PersianDatePicker,
        okButtonColor: Color,
        okButtonContentColor: Color,
        containerColor: Color,
    ) {
        Column {
            // Three item heights with centred content, so the middle row lines up with the strip
            // drawn next.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dimens.pickerItemHeight * 3),
                contentAlignment = Alignment.Center
            ) {
                // Declared before the Row, so the pickers draw over this strip.
                Box(
                    modifier = Modifier
                        .background(
                            containerColor, RoundedCornerShape(PaddingDp.padding8)
                        )
                        .fillMaxWidth()
                        .height(Dimens.pickerSelectionHeight)
                )

                Row {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // Keeps the current month and day. setDate cuts the day if the new
                        // combination is too long.
                        ListItemPicker(
                            modifier = Modifier.fillMaxWidth(),
                            textAligner = { year -> "$year" },
                            value = persianDatePicker.getYear(),
                            onValueChange = { year -> setDate(year, getMonth(), getDay()) },
                            list = yearItems.value,
                            selectedTextStyle = selectedTextStyle,
                            unSelectedTextStyle = unSelectedTextStyle,
                        )
                    }

                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        // Moving from month 6 to month 7 with day 31 leaves day 30 after setDate.
                        ListItemPicker(
                            modifier = Modifier.fillMaxWidth(),
                            textAligner = { "$it" },
                            value = persianDatePicker.getMonth(),
                            onValueChange = { month -> setDate(getYear(), month, getDay()) },
                            list = monthItems.value,
                            selectedTextStyle = selectedTextStyle,
                            unSelectedTextStyle = unSelectedTextStyle,
                        )
                    }

                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        ListItemPicker(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterStart),
                            textAligner = { "$it" },
                            value = persianDatePicker.getDay(),
                            onValueChange = { day -> setDate(getYear(), getMonth(), day) },
                            list = dayItems.value,
                            selectedTextStyle = selectedTextStyle,
                            unSelectedTextStyle = unSelectedTextStyle,
                        )
                    }
                }
            }

            // Reports the date unpadded, for example 1402/7/5.
            OkButton(
                modifier = Modifier.fillMaxWidth(),
                buttonText = okTitle,
                backgroundColor = okButtonColor,
                contentColor = okButtonContentColor,
                onClick = {
                    onSelectedDateChanged("${persianDatePicker.getYear()}/${persianDatePicker.getMonth()}/${persianDatePicker.getDay()}")
                },
            )
        }
    }

    /**
     * These reads go through state, so composables calling them recompose on change.
     */
    fun getYear(): Int {
        return year.value
    }

    fun getMonth(): Int {
        return month.value
    }

    fun getDay(): Int {
        return day.value
    }

    /** A picked date as the reminder confirm screen keeps it (its view model's onDateChosen): Persian yyyy/MM/dd. */
    fun format(year: Int, month: Int, day: Int): String =
        "%04d/%02d/%02d".format(year, month, day)

    /**
     * The calendar and states are set first, then dayCount is derived from the new month, and only
     * then is the day clamped and the calendar set again. Example: setDate(1402, 8, 31) stores 31,
     * dayCount becomes 30, day drops to 30 and the calendar is reset to 1402/8/30.
     */
    fun setDate(yearS: Int, monthS: Int, dayS: Int) {
        calendar.setDate(yearS, monthS, dayS)
        year.value = yearS
        month.value = monthS
        setDay(dayS)
        // Both branches give 12 because monthsInYear is 12, so the month list is always 1 to 12.
        this.monthCount.value =
            if (initialYear != null && yearS == initialYear) monthsInYear else 12
        this.monthItems.value = IntRange(1, monthCount.value).toList()
        this.dayCount.value =
            if (initialYear != null && getYear() == initialYear && monthS >= monthsInYear) {
                // dayLimit is 30 or 31, so this yields 30.
                minOf(dayLimit, 30)
            } else {
                when {
                    monthS == 12 -> {
                        // Clamps early, before the general check below.
                        if (getDay() > 30) setDay(30)
                        30
                    }
                    monthS <= 6 -> 31
                    else -> 30
                }
            }
        // Re-sends the clamped day so the calendar matches the states.
        if (getDay() > dayCount.value) {
            setDay(dayCount.value)
            calendar.setDate(getYear(), getMonth(), getDay())
        }
        this.dayItems.value = IntRange(1, dayCount.value).toList()
    }

    /**
     * Touches only the state. Callers rely on a following setDate or calendar.setDate to bound and
     * sync it.
     */
    fun setDay(day: Int) {
        this.day.value = day
    }

    /**
     * Expects year/month/day. A missing or non-numeric part keeps the current value: "1402/x/15"
     * changes only year and day. Any exception leaves the state as it was at that point.
     */
    fun parseDate(text: String?) {
        try {
            val state = calendar
            // null when any calendar field is 0. Then a null text matches and returns at once.
            val currentText =
                if (state.persianDay != 0 && state.persianMonth != 0 && state.persianYear != 0)
                    "${state.persianYear}/${state.persianMonth}/${state.persianDay}"
                else null

            // Padded input such as 1402/07/05 does not match the unpadded form, so it is parsed
            // even when it names the same date.
            if (text == currentText) return

            val split = text?.split('/')

            split?.getOrNull(0)?.toIntOrNull()?.also { d ->
                this.year.value = d
            }

            split?.getOrNull(1)?.toIntOrNull()?.also { d ->
                this.month.value = d
            }

            split?.getOrNull(2)?.toIntOrNull()?.also { d ->
                setDay(d)
            }

            // Runs the parsed values through the clamping in setDate.
            setDate(getYear(), getMonth(), getDay())
        } catch (e: Exception) {
            // Unparsable input is ignored
        }
    }
}
