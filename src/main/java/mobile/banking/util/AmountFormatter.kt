/*
 * Builds label and value rows for detail screens and formats amount strings for display. addRow
 * does all the row work: the other addRow* helpers only fix some of its arguments, and it skips a
 * row unless both title and value hold text, so callers can pass raw fields. format groups the
 * integer part with English-locale commas and keeps only the significant fraction digits;
 * formatTag reuses it. The remaining helpers build a TextView with an id, join two cleaned titles,
 * and route clicks through InstallmentClickListener.
 */
package mobile.banking.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import java.text.NumberFormat
import java.util.Locale
import kotlin.random.Random
import mob.banking.android.R
import mobile.banking.activity.DepositDetailActivity
import mobile.banking.adapter.InstallmentClickListener
import mobile.banking.view.ResponsiveTextRowComponent
import app.ui2.DropdownState

object AmountFormatter {

    /**
     * Appends one ResponsiveTextRowComponent as the last child of parent. Data equal to the text
     * "null", in any case, counts as empty, so title "Branch" with data "NULL" adds nothing. The
     * other arguments are copied unchanged onto DropdownState fields. A non-null layoutParams
     * replaces the default placement entirely, so setStartMargin then has no effect.
     */
    @JvmStatic
    @JvmOverloads
    fun addRow(
        parent: LinearLayout,
        ctx: Context?,
        title: String?,
        data: String?,
        logo: Int = 0,
        valueColor: Int = -1,
        textSize: Int = -1,
        setStartMargin: Boolean = true,
        imageWidth: Int = -1,
        imageHeight: Int = -1,
        layoutParams: RelativeLayout.LayoutParams? = null,
        textStyle: Int = -1
    ) {
        if (!title.isNullOrEmpty() && !data.isNullOrEmpty() && !data.equals("null", ignoreCase = true)) {
            // From here on, data names the DropdownState and no longer the string; count is always
            // the dashed-line colour resource, whatever the caller passes.
            val data = DropdownState(ctx, title, data).apply {
                this.startIndex = valueColor
                this.count = R.color.main_dashed_line_color
                this.endIndex = logo
                this.anchorIndex = textSize
                this.selectedIndex = imageWidth
                this.lastIndex = imageHeight
                this.focusIndex = textStyle
            }
            val responsiveTextRowComponent = ResponsiveTextRowComponent(data)
            if (layoutParams != null) {
                responsiveTextRowComponent.layoutParams = layoutParams
            } else {
                // Default placement: full width, aligned to the end, laid out right to left, 16 dp
                // above and on the right, 16 dp or 0 on the left depending on setStartMargin, and
                // nothing below.
                val margin = AppUtils.dpToPx(16f).toInt()
                val marginStart = if (setStartMargin) AppUtils.dpToPx(16f).toInt() else 0
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    setMargins(marginStart, margin, margin, 0)
                    layoutDirection = View.LAYOUT_DIRECTION_RTL
                    responsiveTextRowComponent.layoutParams = this
                }
            }
            parent.addView(responsiveTextRowComponent, parent.childCount)
        }
    }

    @JvmStatic
    fun addRowSimple(
        contentPanel: LinearLayout,
        context: Context?,
        title: String?,
        value: String?,
        endSendData: Int
    ) {
        // endSendData goes into the logo slot; every other option keeps addRow's default.
        addRow(contentPanel, context, title, value, endSendData, -1, -1, true, -1, -1, null, -1)
    }

    @JvmStatic
    fun addRowDefault(contentPanel: LinearLayout, context: Context, title: String?, value: String?) {
        addRow(contentPanel, context, title, value, 0, -1, -1, true, -1, -1, null, -1)
    }

    fun addDepositRow(contentPanel: LinearLayout, activity: DepositDetailActivity, title: String?, value: String?) {
        addRowDefault(contentPanel, activity, title, value)
    }

    /**
     * startSendData is passed as valueColor; every other option keeps addRow's default.
     */
    fun addRowWithWidth(
        contentPanel: LinearLayout,
        context: Context?,
        title: String?,
        value: String?,
        startSendData: Int
    ) {
        addRow(
            contentPanel,
            context,
            title,
            value,
            0,
            startSendData,
            -1,
            true,
            -1,
            -1,
            null,
            -1
        )
    }

    /**
     * Returns a TextView that carries the id drawn from the seeded generator; if building it
     * throws, a plain TextView without that id is returned instead.
     */
    @JvmStatic
    fun createIdTextView(context: Activity): TextView {
        return try {
            // fixed seed, so every call yields the same view id
            Random(1000).nextInt().let { id ->
                TextView(context).apply {
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    this.id = id
                }
            }
        } catch (e: Exception) {
            e.message
            TextView(context)
        }
    }

    /**
     * Examples: "1234567.50" becomes "1,234,567.5", "-1000" becomes "-1,000", and "12.00" becomes
     * "12" because a fraction equal to zero is dropped whole. Returns null for null input or input
     * that AppUtils.isMeaningful rejects.
     */
    @JvmStatic
    fun format(amount: String?): String? {
        if (!AppUtils.isMeaningful(amount) || amount == null) {
            return null
        }
        var mainNumber: String = amount
        try {
            val numberInstance = NumberFormat.getNumberInstance(Locale.ENGLISH)
            val isNegativeNumber = mainNumber.startsWith("-")
            if (isNegativeNumber) {
                mainNumber = mainNumber.substring(1)
            }
            val decimalLocation: Int
            val decimalPart: String
            if (mainNumber.contains(".")) {
                decimalLocation = mainNumber.indexOf(".")
                // The fraction keeps its point and loses only its trailing zeros, so ".50" parses
                // as 0.5 and becomes ".5".
                decimalPart = if (mainNumber.substring(decimalLocation).toDouble() > 0) {
                    mainNumber.substring(decimalLocation).dropLastWhile { it == '0' }
                } else {
                    ""
                }
            } else {
                decimalLocation = 0
                decimalPart = ""
            }
            // The integer part must fit in a Long; a larger value makes toLong throw
            // NumberFormatException, which the catch below absorbs.
            val number = if (decimalLocation == 0) {
                mainNumber.toLong()
            } else {
                mainNumber.substring(0, decimalLocation).toLong()
            }
            mainNumber = "${if (isNegativeNumber) "-" else ""}${numberInstance.format(number)}$decimalPart"
        } catch (e: Exception) {
            // input that is not a plain number is returned as far as it was processed
        }
        return mainNumber
    }

    /**
     * A card record's tag (its last known balance) as the balance row shows it, comma-grouped as
     * [format] does; null when no balance is known yet (the caller shows its "needs update" text).
     */
    @JvmStatic
    fun formatTag(tag: String?): String? = format(tag)

    /**
     * Cleans both parts with DialogUtil.replaceForbidenCharacters and joins them with one space. A
     * part that is null or not meaningful is left out, and trim removes the space this leaves at
     * either end, so null.joinTitles("X") gives "X".
     */
    @JvmStatic
    fun String?.joinTitles(children: String?): String {
        var first = ""
        if (this != null && AppUtils.isMeaningful(this)) {
            first = DialogUtil.replaceForbidenCharacters(this)
        }
        return (children?.let { DialogUtil.replaceForbidenCharacters(it) }
            ?.takeIf { AppUtils.isMeaningful(it) }
            ?.let { second -> "$first $second" } ?: first).trim()
    }

    /**
     * Sets InstallmentClickListener, built from 10, this view and the action, as the view's click
     * listener, replacing any listener set earlier.
     */
    @JvmStatic
    fun View.setOnClick(action: () -> Unit) {
        setOnClickListener(InstallmentClickListener(10, this, action))
    }
}
