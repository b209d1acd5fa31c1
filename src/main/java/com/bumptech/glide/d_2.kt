/*
 * Renders one-dimensional barcodes. Subclasses supply the bar pattern through b and may override
 * the margin in e. encode checks the input, then scales the pattern to the requested width inside
 * a ZXing BitMatrix. The companion adds separate static helpers: writing alternating runs into a
 * pattern array, SHA-256 hashing to Base64, mapping status codes, showing a single alert dialog,
 * and rethrowing errors collected or raised around an observer.
 */
package com.bumptech.glide

import actions.ButtonAction
import app.dialog2.AppAlertDialog
import app.dialog2.MessageDialogBuilder
import android.content.Context
import android.text.Html
import android.widget.EditText
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.security.MessageDigest
import java.util.EnumMap
import kotlinx.serialization.descriptors.capturedKClass
import app.dialog.CallbackClickListener
import screen.alert.domain.ContentType
import screen.alert.domain.ScreenAlertResponseDomainItem as MessageInfo
import mob.banking.android.R
import mobile.banking.enums.BlueStatus
import mobile.banking.enums.BrownStatus
import mobile.banking.enums.CyanBlueStatus
import mobile.banking.enums.DarkGrayStatus
import mobile.banking.enums.DarkRedStatus
import mobile.banking.enums.DarkYellowStatus
import mobile.banking.enums.DefaultStatus
import mobile.banking.enums.GreenStatus
import mobile.banking.enums.NaveBlueStatus
import mobile.banking.enums.OpaqueGreenStatus
import mobile.banking.enums.OrangeStatus
import mobile.banking.enums.RedStatus
import mobile.banking.enums.StatusCode
import mobile.banking.util.DialogUtil

/**
 * Common operations for writers of one-dimensional barcodes.
 */
abstract class d_2 : com.google.zxing.Writer {
    /**
     * Define the default margin of barcodes. The whitespace around the barcode.
     *
     * @return the margin.
     */
    open fun e(): Int {
        return 10
    }

    /**
     * Encode the barcode data of content in a boolean array, where true represents a black bar and false a white
     * one (space).
     *
     * @param contents the data to encode.
     * @return an array of booleans containing the encoded data.
     */
    abstract fun b(contents: String): BooleanArray

    override fun encode(
        contents: String,
        format: com.google.zxing.BarcodeFormat?,
        width: Int,
        height: Int,
    ): com.google.zxing.common.BitMatrix = encode(contents, format, width, height, emptyMap<com.google.zxing.EncodeHintType, Any>())

    override fun encode(
        contents: String,
        format: com.google.zxing.BarcodeFormat?,
        width: Int,
        height: Int,
        hints: Map<com.google.zxing.EncodeHintType, *>
    ): com.google.zxing.common.BitMatrix {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        if (width < 0 || height < 0) {
            throw IllegalArgumentException("Negative size is not allowed. Input: $width" + "x" + height)
        }
        val defaultMargin: Int = e()
        // A MARGIN hint must be an Int; it replaces e() as the total quiet zone, which is added
        // once and shared between both sides.
        val hintsSidesMargin = hints[com.google.zxing.EncodeHintType.MARGIN] as Int?
        var sidesMargin = defaultMargin
        if (hintsSidesMargin != null) {
            sidesMargin = hintsSidesMargin
        }
        val code = b(contents)
        val inputWidth = code.size
        // Add quiet zone on both sides.
        val fullWidth: Int = sidesMargin + inputWidth
        // The output is never narrower than pattern plus margin, and its height is at least one.
        // For example, a 67-module code with margin 10 and width 200 gives fullWidth 77, multiple
        // 2 and leftPadding (200-134)/2=33. With width 0 it gives width 77, multiple 1 and padding
        // 5.
        val outputWidth = Math.max(width, fullWidth)
        val outputHeight: Int = Math.max(1, height)
        val multiple = outputWidth / fullWidth
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = com.google.zxing.common.BitMatrix(outputWidth, outputHeight)
        var inputX = 0
        var outputX = leftPadding
        // Each true module fills a full-height block of multiple columns, and false modules stay
        // unset. Any leftover width remains blank on the right after the centred code.
        while (inputX < inputWidth) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight)
            }
            inputX++
            outputX += multiple
        }
        return output
    }

    companion object {
        const val C = 0
        const val F1 = 0
        const val H = 0
        const val I = 0
        const val L = 0
        const val M = 0
        const val O1 = 0
        const val Q = 0
        const val U = 0
        const val X = 0
        const val Y = 0
        const val Z = 0
        const val c_2 = 0
        const val d = 0
        const val q = 0
        const val s = 0
        const val t = 0
        const val x = 0
        const val y = 0

        /**
         * Writes runs of alternating colours into [target], starting at [start].
         *
         * @return the number of entries written.
         */
        @JvmStatic
        fun a(target: BooleanArray, start: Int, pattern: IntArray, startColor: Boolean): Int {
            var position = start
            var color = startColor
            var total = 0
            // Runs alternate colour starting with startColor. For example, pattern [2,1,3] from
            // true writes T,T,F,T,T,T and returns 6. target must have room from start onward or
            // the write throws.
            for (length in pattern) {
                var written = 0
                while (written < length) {
                    target[position] = color
                    written++
                    position++
                }
                total += length
                color = color xor true
            }
            return total
        }

        @JvmStatic
        fun c(context: Context, firstRes: Int, secondRes: Int) =
            Pair(context.getString(firstRes), context.getString(secondRes))

        // kotlinx's capturedKClass: a contextual descriptor's class, nullable wrappers unwrapped, else null.
        @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
        @JvmStatic
        fun d(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): kotlin.reflect.KClass<*>? {
            return descriptor.capturedKClass
        }

        @JvmStatic
        fun f(input: String): String? {
            try {
                // The input is hashed as UTF-8 and the 32-byte digest is Base64-encoded with
                // padding, giving a 44-character string. Any exception along the way is turned
                // into a null return.
                val digest = MessageDigest.getInstance("SHA-256")
                val bytes = input.toByteArray(Charsets.UTF_8)
                val hash = digest.digest(bytes)
                val encoder: org.bouncycastle.util.encoders.Base64Encoder = app.codec.base64.Base64Codec.CODEC
                return org.bouncycastle.util.Strings.fromByteArray(org.bouncycastle.util.encoders.Base64.encode(hash, 0, hash.size))
            } catch (e: Exception) {
                e.toString()
                return null
            }
        }

        @JvmStatic
        fun g(text: EditText): Boolean {
            // It returns false only for input type 0 (InputType.TYPE_NULL), and true for any other
            // type.
            return text.inputType != 0
        }

        @JvmStatic
        fun h(expected: Class<*>, hint: Any?, logger: ILogger) {
            // Writes a DEBUG line "X is not Y" with the hint's canonical class name, or the word
            // Hint when hint is null.
            logger.log(
                SentryLevel.DEBUG,
                "%s is not %s",
                if (hint != null) hint.javaClass.canonicalName else "Hint",
                expected.canonicalName
            )
        }

        @JvmStatic
        fun j(code: Int?): StatusCode {
            // A null code, or one matching none of the listed statuses, maps to
            // DefaultStatus.DEFAULT. When codes are equal, the earlier branch wins.
            return when (code) {
                NaveBlueStatus.NAVE_BLUE.code -> NaveBlueStatus.NAVE_BLUE
                GreenStatus.GREEN.code -> GreenStatus.GREEN
                BrownStatus.BROWN.code -> BrownStatus.BROWN
                DarkYellowStatus.DARK_YELLOW.code -> DarkYellowStatus.DARK_YELLOW
                BlueStatus.BLUE.code -> BlueStatus.BLUE
                DarkGrayStatus.DARK_GRAY.code -> DarkGrayStatus.DARK_GRAY
                OpaqueGreenStatus.OPAQUE_GREEN.code -> OpaqueGreenStatus.OPAQUE_GREEN
                RedStatus.RED.code -> RedStatus.RED
                OrangeStatus.INSTANCE.code -> OrangeStatus.INSTANCE
                DarkRedStatus.DARK_RED.code -> DarkRedStatus.DARK_RED
                CyanBlueStatus.CYAN_BLUE.code -> CyanBlueStatus.CYAN_BLUE
                else -> DefaultStatus.DEFAULT
            }
        }

        @JvmStatic
        fun k(context: Context, message: MessageInfo?) {
            try {
                val shownDialog = AppAlertDialog.currentDialog
                // Only one message dialog is shown at a time
                if ((shownDialog == null || !shownDialog.isShowing) && message != null) {
                    val text = message.message
                    val title = message.title
                    // HTML content is parsed with flags 0, the legacy mode; any other content type
                    // is used as plain text.
                    val body: CharSequence? = if (message.contentType == ContentType.HTML) Html.fromHtml(text, 0) else text
                    val okText = context.getString(R.string.cmd_Ok)
                    val okAction = ButtonAction(19)
                    // This bit test is 0x60 and 8, which equals 0, so the dialog is never
                    // cancelable, and outside touches are also disabled below.
                    val cancelable = (0x60 and 8) != 0
                    val builder = MessageDialogBuilder(context)
                    val params = builder.params
                    params.title = title
                    params.message = body
                    params.cancelable = cancelable
                    params.canceledOnTouchOutside = false
                    builder.setPositiveButton(okText, CallbackClickListener(okAction, 6))
                    AppAlertDialog.currentDialog = builder.show()
                }
            } catch (e: Exception) {
                // Any failure while building or showing the dialog is swallowed, so the caller
                // gets no error and no dialog.
                e.message
            }
        }

        @JvmStatic
        fun l(errors: ArrayList<Throwable>?) {
            // A null or empty list does nothing. A single RuntimeException or Error is rethrown as
            // is, a single checked throwable is wrapped in RuntimeException, and two or more are
            // passed together to in0.b_2.
            if (errors != null && !errors.isEmpty()) {
                if (errors.size != 1) {
                    throw in0.b_2(errors)
                }
                val error = errors[0]
                if (error is RuntimeException) {
                    throw error
                }
                if (error is Error) {
                    throw error
                }
                throw RuntimeException(error)
            }
        }

        /** Rethrows errors that must not be delivered to an observer. */
        @JvmStatic
        fun m(error: Throwable) {
            // Only the listed types are rethrown, including JVM VirtualMachineError, ThreadDeath
            // and LinkageError; any other throwable returns normally so the caller can deliver it.
            if (error is in0.f) {
                throw error
            }
            if (error is in0.e) {
                throw error
            }
            if (error is in0.d_2) {
                throw error
            }
            if (error is VirtualMachineError) {
                throw error
            }
            if (error is ThreadDeath) {
                throw error
            }
            if (error is LinkageError) {
                throw error
            }
        }

        @JvmStatic
        fun n(error: Throwable, observer: fn0.h) {
            // m runs first, so errors it rethrows escape to the caller instead of reaching
            // observer.onError.
            m(error)
            observer.onError(error)
        }

        @JvmStatic
        fun o(error: Throwable, observer: fn0.h, value: Any?) {
            m(error)
            // After the same rethrow check, error and value go to com.bumptech.glide.i.a before
            // the observer receives the error.
            com.bumptech.glide.i.a(error, value)
            observer.onError(error)
        }
    }
}
