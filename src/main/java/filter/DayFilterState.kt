package filter

/** The day-interval filter's chips: the label of the chosen one ("all" or a number of days). */
data class DayFilterState(
    val selectedItem: String?,
)
