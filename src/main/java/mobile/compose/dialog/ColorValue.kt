package mobile.compose.dialog

import androidx.compose.ui.graphics.Color

/**
 * The dialog colour classes' way to box a packed colour and to print it: Color's own compiled
 * box and toString members have names Java cannot call.
 */
object ColorValue {
    @JvmStatic
    fun box(value: Long): Color = Color(value.toULong())

    @JvmStatic
    fun text(value: Long): String = Color(value.toULong()).toString()
}
