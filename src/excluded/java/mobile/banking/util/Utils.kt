package mobile.banking.util

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

/**
 * General helpers of the screens. Only the members that the screens call are held here.
 */
object Utils {

    /**
     * Joins the first and last name with one space; a null or blank part is left out, so two
     * missing parts give the empty string.
     */
    @JvmStatic
    fun getFullName(firstName: String?, lastName: String?): String =
        listOfNotNull(firstName?.trim(), lastName?.trim()).filter { it.isNotEmpty() }.joinToString(" ")

    /** The drawable [resId] drawn into a bitmap of its own size (the registration preview's signature). */
    @JvmStatic
    fun convertDrawableToBitmap(context: Context, resId: Int): Bitmap =
        AppCompatResources.getDrawable(context, resId)!!.toBitmap()
}
