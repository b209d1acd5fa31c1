package lists

import mobile.module.compose.components.picker.constants.Constants

/**
 * Written from its caller (app.navigation.content.ActionDispatcher 22, the date wheel's month label
 * beside the year and day labels of 21 and 23): the month names the wheel's 1-based position picks,
 * the pickers' Constants.monthNames.
 */
object ListItemClickListener {
    @JvmField
    val items: List<String> = Constants.monthNames
}
