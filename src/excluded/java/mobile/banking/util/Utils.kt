package mobile.banking.util

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import java.util.TimeZone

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

    /** The report row's date of a server timestamp, as the cheque register rows store it; no timestamp gives "-". */
    @JvmStatic
    fun getDateForReport(timestamp: Long?): String =
        if (timestamp == null || timestamp == 0L) "-" else DialogUtil.formatDate(DialogUtil.toDate(timestamp))!!

    /** The report row's time (UTC) of a server timestamp, as the cheque register rows store it; no timestamp gives "-". */
    @JvmStatic
    fun getTimeForReport(timestamp: Long?): String =
        if (timestamp == null || timestamp == 0L) "-" else DialogUtil.formatTime(DialogUtil.toDate(timestamp), TimeZone.getTimeZone("UTC"))!!
}
