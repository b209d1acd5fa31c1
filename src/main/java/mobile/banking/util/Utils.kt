package mobile.banking.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import java.util.TimeZone
import mobile.banking.entity.TaldeTroReport
import teldero.TransferMode

/**
 * General helpers of the screens. Only the members that the screens call are held here.
 */
object Utils {

    /**
     * The message of [main] with the phrase [clicks] shown as a link (bold and underlined), as the
     * insurance screen styles its link phrase; the tap itself is the dialog's message click
     * listener. If the phrase is absent, the plain message is given.
     */
    @JvmStatic
    fun createClickableString(main: () -> String, clicks: String): CharSequence {
        val text = main()
        val index = if (clicks.isEmpty()) -1 else text.indexOf(clicks)
        if (index < 0) return text
        val styled = android.text.SpannableString(text)
        val end = index + clicks.length
        styled.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), index, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        styled.setSpan(android.text.style.UnderlineSpan(), index, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return styled
    }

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

    /**
     * Puts [value] on the clipboard under the label [labelRes] and shows [toastMessage] (the result
     * screens' copyable rows). A null value copies nothing.
     */
    @JvmStatic
    fun copyData(context: Context, labelRes: Int, value: String?, toastMessage: String) {
        if (value == null) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(labelRes), value))
        DialogUtil.showToast(context, Toast.LENGTH_SHORT, toastMessage)
    }

    /**
     * Writes [bitmap] as a PNG in the cache folder and opens the share sheet for it through the
     * manifest's FileProvider, as AppUtils.shareView does for a view. A null bitmap (not drawn yet)
     * shares nothing.
     */
    @JvmStatic
    fun shareImage(context: Context, bitmap: Bitmap?) {
        if (bitmap == null) return
        val file = File(context.cacheDir, "Share" + UUID.randomUUID().toString() + ".png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".mobile.banking.provider", file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /**
     * The transfer mode number (TransferMode's trxTypeNumber) of a deposit transfer report, for its
     * OTP request (TaldeTroConfirmActivity): a Satna or Paya mark (periodic or satchel) gives Satna or
     * Paya; otherwise a destination stored as a deposit number (digits, dots and hyphens) is a deposit
     * to deposit transfer, and one stored encoded (a bank-to-bank Sheba) is Paya.
     */
    fun newTransactionTypeService(report: TaldeTroReport): Int = when {
        report.isSatnaPeriodTransferType() || report.getSatchelPayaOrSatnaType() == "1" -> TransferMode.Satna.trxTypeNumber
        report.isPayaPeriodTransferType() || report.getSatchelPayaOrSatnaType() == "0" -> TransferMode.Paya.trxTypeNumber
        Regex("[\\d.-]+").matches(report.getAlsaVio().orEmpty()) -> TransferMode.DepositToDeposit.trxTypeNumber
        else -> TransferMode.Paya.trxTypeNumber
    }
}
