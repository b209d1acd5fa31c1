package mobile.module.compose.components.picker.constants

/** Written from its callers (the date and time pickers): the values their wheels list. */
object Constants {
    val hours: List<String> = (0..23).map { it.toString().padStart(2, '0') }
    val minutes: List<String> = (0..59).map { it.toString().padStart(2, '0') }
    val monthNames: List<String> = listOf(
        "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
        "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    )
}
