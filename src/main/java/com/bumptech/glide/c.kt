/*
 * Collects unrelated static helpers behind one abstract class. The composable a builds a
 * time-picker bottom sheet. b and e reject any kotlinx serialization encoder or decoder that is
 * not the Json one. c, d and q compute float positions from an index. g and p delete or read
 * files. h, i, l and o format UTC dates for a date range, using the private UTC calendar and
 * skeleton helpers. j resolves drawables through a fallback chain gated by the shared volatile
 * flag l. k derives a MIME type from a URL. m builds elliptic-curve parameters. n maps deposit
 * status codes to strings.
 */
package com.bumptech.glide

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.webkit.MimeTypeMap
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialDatePicker
import android.icu.text.DateFormat
import android.icu.text.DisplayContext
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import mob.banking.android.R
import mobile.banking.enums.DefaultStatus5
import mobile.banking.enums.OrangeStatus4
import mobile.banking.enums.GreenStatus
import mobile.banking.enums.BlueStatus2
import mobile.banking.enums.RedStatusOther
import mobile.banking.enums.DefaultStatus0
import app.picker.ui.TimePicker
import app.picker.SelectTimeBottomSheetScreen
import app.composables2.CallbackWrapper
import app.callbacks3.LambdaAdapter

abstract class c {

    abstract fun f(): fn0.j

    companion object {

        const val a = 0
        const val b = 0
        const val c = 0
        const val d = 0
        const val e_2 = 0
        const val f = 0
        const val g = 0
        const val h_2 = 0
        const val i = 0
        const val j = 0
        const val k_2 = 0

        /**
         * Shared switch for j, starting true. j clears it on NoClassDefFoundError so later calls
         * skip the AppCompat path; no shown code sets it back to true.
         */
        @JvmField
        @Volatile
        var l = true

        const val m_2 = 0
        const val n_2 = 0
        const val o = 0
        const val p = 0
        const val q = 0
        const val r = 0
        const val s = 0
        const val t = 0

        @Composable
        @JvmStatic
        fun a(
            modalBottomSheetState: ModalBottomSheetState,
            timePicker: TimePicker,
            onSelectedTimeChanged: (Any?, Any?) -> Any?
        ) {
            val label = stringResource(id = R.string.invoice_time_choose)
            val hint = stringResource(id = R.string.invoice_Hour)
            // remember is keyed on the caller's callback, so the adapter is rebuilt only when a
            // different callback is passed, not on every recomposition.
            val onTimeChanged: (Any?, Any?) -> Any? = remember(onSelectedTimeChanged) {
                LambdaAdapter(onSelectedTimeChanged, 8)
            }
            SelectTimeBottomSheetScreen(
                bottomSheetMainTitle = label,
                bottomSheetContentTitle = hint,
                timePicker = timePicker,
                sheetState = modalBottomSheetState,
                onSelectedTimeChanged = { hour, minute -> onTimeChanged(hour, minute) },
            )
        }

        /**
         * Returns normally only for a JsonEncoder and has no other effect, so it serves as a
         * precondition check before Json-specific encoding.
         */
        @JvmStatic
        fun b(encoder: kotlinx.serialization.encoding.Encoder) {
            if ((encoder as? kotlinx.serialization.json.JsonEncoder) == null) {
                // Only a JsonEncoder is accepted; any other encoder fails here with its runtime
                // class named in the message.
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder::class
                )
            }
        }

        @JvmStatic
        fun c(
            x0: Float,
            itemSize: Float,
            index: Int
        ): Float {
            // The index is reduced by one and clamped at zero, so indices 0 and 1 both give x0.
            // For example, x0=10, itemSize=20, index=3 gives 10+20*2=50.
            return x0 + itemSize * (index - 1).coerceAtLeast(0)
        }

        @JvmStatic
        fun d(
            x0: Float,
            itemSize: Float,
            index: Int
        ): Float {
            // Any positive index gives the same half-item offset. For example, x0=10, itemSize=20
            // gives 20 for index 1 or 5, and 10 for index 0 or below.
            return if (index > 0) x0 + itemSize / 2f else x0
        }

        @JvmStatic
        fun e(decoder: kotlinx.serialization.encoding.Decoder): kotlinx.serialization.json.JsonDecoder {
            // Returns the same decoder cast to JsonDecoder, or throws naming the decoder's class, so
            // callers never get null.
            return decoder as? kotlinx.serialization.json.JsonDecoder ?: throw IllegalStateException(
                "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder::class
            )
        }

        /**
         * Recursively deletes a File or Folder
         *
         * @param file the target
         * @return a boolean indicating success
         */
        @JvmStatic
        fun g(file: File?): Boolean {
            // A null or missing file counts as already deleted and returns true.
            if (file != null && file.exists()) {
                if (file.isFile) {
                    return file.delete()
                }
                // listFiles returns null when the directory cannot be read; that case tries to delete
                // the folder directly and reports whether that worked.
                val files: Array<File?>? = file.listFiles()
                if (files != null) {
                    // Children are deleted depth-first, and the first failure stops the walk with
                    // false, leaving the remaining entries and the folder in place.
                    for (child in files) {
                        if (!g(child)) {
                            return false
                        }
                    }
                    return file.delete()
                }
                return file.delete()
            }
            return true
        }

        /**
         * Formats a start and end date range. The return value is a [Pair] whose [Pair.first]
         * value is the formatted start date, and [Pair.second] value is the formatted end
         * date.
         */
        @JvmStatic
        fun h(startDate: Long?, endDate: Long?): Pair<String?, String?> {
            // A missing bound is formatted alone through i, which adds the year only when it
            // differs from today's UTC year.
            if (startDate == null && endDate == null) {
                return Pair.create(null, null)
            }
            if (startDate == null) {
                val end: String =
                    i(endDate!!)
                return Pair.create(null, end)
            }
            if (endDate == null) {
                val start: String =
                    i(startDate)
                return Pair.create(start, null)
            }

            // All three calendars are in UTC, and today comes from MaterialDatePicker, so the year
            // comparisons use UTC dates, not the device time zone.
            val today = utcCalendar().apply { timeInMillis = MaterialDatePicker.todayInUtcMilliseconds() }
            val start = utcCalendar().apply { this.timeInMillis = startDate }
            val end = utcCalendar().apply { this.timeInMillis = endDate }

            // Example: if the current year is the same as 2024, a range from 3 March 2024 to 5
            // June 2024 gives month-day for both. If the current year is 2025, the same range
            // gives month-day for the start and month-day-year for the end. A range crossing years
            // always gives the year on both ends.
            return if (start[Calendar.YEAR] == end[Calendar.YEAR]) {
                // Same year: month and day only, the end date also gets the year
                // when the range is not in the current year.
                if (start[Calendar.YEAR] == today[Calendar.YEAR]) {
                    Pair.create(
                        l(
                            startDate,
                            Locale.getDefault()
                        ),
                        l(
                            endDate,
                            Locale.getDefault()
                        )
                    )
                } else {
                    Pair.create(
                        l(
                            startDate,
                            Locale.getDefault()
                        ),
                        o(
                            endDate,
                            Locale.getDefault()
                        )
                    )
                }
            } else {
                // Different year, both dates with year
                Pair.create(
                    o(
                        startDate,
                        Locale.getDefault()
                    ),
                    o(
                        endDate,
                        Locale.getDefault()
                    )
                )
            }
        }

        /** Get formatted date, i.e., Jan 21 or Jan 21, 2018  */
        @JvmStatic
        fun i(date: Long): String {
            // The comparison is by UTC year only, so a date later in the current year also loses
            // its year.
            val today: Calendar =
                utcCalendar().apply { timeInMillis = MaterialDatePicker.todayInUtcMilliseconds() }
            val calendarDate: Calendar =
                utcCalendar().apply { this.timeInMillis = date }

            // Same year, return "Jan 21"
            return if (today[Calendar.YEAR]
                == calendarDate[Calendar.YEAR]
            ) {
                l(date, Locale.getDefault())
            } else o(
                date,
                Locale.getDefault()
            )
        }

        @JvmStatic
        fun j(appContext: Context, context: Context, drawableRes: Int, theme: Resources.Theme?): Drawable? {
            // Resolution falls back in order: AppCompat with the optional theme wrapped around
            // context, then ContextCompat, then ResourcesCompat with theme or, if null, the
            // context's own theme.
            try {
                if (l) {
                    val themeToUse = theme?.let { ContextThemeWrapper(context, it) } ?: context
                    return AppCompatResources.getDrawable(themeToUse, drawableRes)
                }
            } catch (e: NoClassDefFoundError) {
                // The AppCompat path is switched off for all later calls, and this call falls
                // through to ResourcesCompat.
                l = false
            } catch (e: IllegalStateException) {
                // When both contexts share a package the failure is rethrown; only a context from
                // another package falls back to ContextCompat, without the theme.
                if (appContext.packageName == context.packageName) {
                    throw e
                }
                return ContextCompat.getDrawable(context, drawableRes)
            } catch (e: Resources.NotFoundException) { }

            var themeToUse = theme ?: context.theme
            return ResourcesCompat.getDrawable(context.resources, drawableRes, themeToUse)
        }

        @JvmStatic
        @OptIn(coil3.annotation.InternalCoilApi::class)
        fun k(url: String): String? {
            if (url.isBlank()) {
                return null
            }
            // Strip the fragment and query, then take the extension of the last path segment
            val path = url.substringBeforeLast('#').substringBeforeLast('?')
            val extension = path.substringAfterLast('/').substringAfterLast('.', "")
            if (extension.isBlank()) {
                return null
            }
            val lowerExtension = extension.lowercase(Locale.ROOT)
            // Coil's table is checked first; Android's MimeTypeMap is only the fallback for
            // extensions it lacks.
            return coil3.util.MimeTypeMap.getMimeTypeFromExtension(lowerExtension)
        }

        @JvmStatic
        fun l(date: Long, locale: Locale): String {
            // The "MMMd" skeleton is turned into the locale's own pattern and order, for example
            // "Jan 21" in English.
            return utcFormat("MMMd", locale).format(Date(date))
        }

        @JvmStatic
        fun m(curveName: String): org.bouncycastle.jce.spec.ECNamedCurveParameterSpec? {
            val oid = org.bouncycastle.crypto.ec.CustomNamedCurves.getOID(curveName)
            // First the name is treated as a curve name, such as one known to CustomNamedCurves.
            // If that fails, the same string is parsed as a dotted OID.
            var parameters: org.bouncycastle.asn1.x9.X9ECParameters? = if (oid == null) null else org.bouncycastle.crypto.ec.CustomNamedCurves.getByOID(oid)
            if (parameters == null) {
                try {
                    parameters = org.bouncycastle.crypto.ec.CustomNamedCurves.getByOID(org.bouncycastle.asn1.ASN1ObjectIdentifier(curveName))
                } catch (e: IllegalArgumentException) {
                    // An invalid OID string makes the ASN1ObjectIdentifier constructor throw,
                    // which is reported as null rather than propagated.
                    return null
                }
            }
            if (parameters != null) {
                // The spec keeps the caller's name and copies curve, base point G, order n,
                // cofactor h and seed from the X9 parameters.
                return org.bouncycastle.jce.spec.ECNamedCurveParameterSpec(
                    curveName,
                    parameters.curve,
                    parameters.g,
                    parameters.n,
                    parameters.h,
                    parameters.seed
                )
            }
            return null
        }

        @JvmStatic
        fun n(status: Int, context: Context): String {
            // The when takes the first matching code in order. Any code outside these six,
            // including ones with no enum, gets the same unknown-status text as DefaultStatus0.
            return when (status) {
                DefaultStatus0.INSTANCE.code -> context.getString(R.string.closeDepositStatusUnknown)
                BlueStatus2.INSTANCE.code -> context.getString(R.string.closeDepositStatusRegister)
                GreenStatus.GREEN.code -> context.getString(R.string.closeDepositStatusDone)
                RedStatusOther.RED_OTHER.code -> context.getString(R.string.closeDepositStatusReject)
                OrangeStatus4.INSTANCE.code -> context.getString(R.string.closeDepositStatusChecking)
                DefaultStatus5.INSTANCE.code -> context.getString(R.string.closeDepositStatusCancel)
                else -> context.getString(R.string.closeDepositStatusUnknown)
            }
        }

        @JvmStatic
        fun o(date: Long, locale: Locale): String {
            return utcFormat("yMMMd", locale).format(Date(date))
        }

        // Material's UtcDates helpers (package-private there): a UTC calendar, and a skeleton
        // format in UTC capitalised for standalone use.
        private fun utcCalendar(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        /**
         * Each call builds a new ICU formatter for the locale, fixed to UTC so the millisecond
         * values are shown as the same UTC day they were chosen as.
         */
        private fun utcFormat(skeleton: String, locale: Locale): DateFormat =
            DateFormat.getInstanceForSkeleton(skeleton, locale).apply {
                timeZone = android.icu.util.TimeZone.getTimeZone("UTC")
                setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE)
            }

        @JvmStatic
        @Throws(IOException::class)
        fun p(file: File?): String? {
            // A null, missing, non-regular or unreadable file returns null without opening
            // anything. Other read failures surface as IOException.
            if (file != null && file.exists() && file.isFile && file.canRead()) {
                val builder = StringBuilder()
                // FileReader decodes with the platform default charset, and the use block closes
                // the reader even when reading throws.
                BufferedReader(FileReader(file)).use { reader ->
                    val firstLine = reader.readLine()
                    if (firstLine != null) {
                        builder.append(firstLine)
                    }
                    while (true) {
                        val line = reader.readLine() ?: break
                        // The separator is written before each later line, so line endings become
                        // "\n" and a trailing newline is dropped. For example, "a\r\nb\n" gives
                        // "a\nb", and an empty file gives "".
                        builder.append("\n")
                        builder.append(line)
                    }
                }
                return builder.toString()
            }
            return null
        }

        @JvmStatic
        fun q(
            x0: Float,
            x1: Float,
            totalSpan: Float,
            index: Int
        ): Float {
            // A positive index gives the midpoint after x1, and any other index gives x0. For
            // example, x1=30, totalSpan=40, index=2 gives 50.
            return if (index > 0) x1 + totalSpan / 2f else x0
        }
    }
}
