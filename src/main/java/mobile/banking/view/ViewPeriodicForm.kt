/*
 * Collects a periodic transfer's count, start date, amount and description, inflated from
 * view_periodic_form, and lets XML replace the field titles. initView inflates the layout, applies
 * the custom titles, then sets the start-date fallback title and a default date before recycling
 * the attributes. The getters return current input as raw strings for the caller to check.
 */
package mobile.banking.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import mobile.banking.databinding.DueDateAmountBinding
import mob.banking.android.R
import mobile.banking.enums.DateOption
import mobile.banking.util.AppHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.StringUtils

class ViewPeriodicForm : LinearLayout {
    lateinit var binding: DueDateAmountBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    /**
     * The text getters return field text as typed, so an empty field gives an empty string.
     */
    fun getCount(): String {
        return binding.firstEditText.text.toString()
    }

    fun getStartDate(): String {
        return binding.dueDate.date
    }

    fun getAmount(): String {
        return binding.amountLayout.amountEdit.text.toString()
    }

    /**
     * Strips ',' separators with StringUtils.removeChar, then passes the result through
     * DialogUtil.convertToEnglishNumber; for example, "1,250,000" becomes "1250000" before the
     * conversion.
     */
    fun getAmountNumberWithoutSeparator(): String {
        return DialogUtil.convertToEnglishNumber(StringUtils.removeChar(binding.amountLayout.amountEdit.text.toString(), ','))
    }

    fun getDescription(): String {
        return binding.secondEditText.text.toString()
    }

    /**
     * Each title is applied only when StringUtils.isMeaningful accepts it; otherwise the layout's
     * text stays. The attributes map to views this way: count to secondTextView, amount to
     * firstTextView, hint to thirdTextView and description to fourthTextView.
     */
    private fun setAttributesStyle(typedArray: TypedArray) {

        val firstTextContent = typedArray.getString(R.styleable.ViewPeriodicForm_count_view_title)

        if (StringUtils.isMeaningful(firstTextContent))
            binding.secondTextView.text = firstTextContent

        val dateContent = typedArray.getString(R.styleable.ViewPeriodicForm_date_start_view_title)

        // A custom start-date title is applied, and the remaining attributes are still read.
        if (StringUtils.isMeaningful(dateContent)) {
            binding.dueDate.setTitle(dateContent.toString())
        }


        val thirdTextContent =
            typedArray.getString(R.styleable.ViewPeriodicForm_description_view_title)

        if (StringUtils.isMeaningful(thirdTextContent))
            binding.fourthTextView.text = thirdTextContent


        val amountTextContent =
            typedArray.getString(R.styleable.ViewPeriodicForm_transfer_amount_view_title)

        if (StringUtils.isMeaningful(amountTextContent))
            binding.firstTextView.text = amountTextContent


        val hintContent =
            typedArray.getString(R.styleable.ViewPeriodicForm_hint)

        if (StringUtils.isMeaningful(hintContent))
            binding.thirdTextView.text = hintContent
    }


    fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_periodic_form, this, true)

        // Passing defStyleAttr lets a theme style supply these titles; defStyleRes is 0.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ViewPeriodicForm, defStyleAttr, 0)

        setAttributesStyle(typedArray)

        // Runs after the attributes, so the start-date title falls back to this string when no
        // custom title is given, and the date defaults to tomorrow.
        val title = context.getString(R.string.periodic_transfer_startDate)
        // The date-title attribute is read again here, so this check must run before the recycle
        // below.
        if (!StringUtils.isMeaningful(typedArray.getString(R.styleable.ViewPeriodicForm_date_start_view_title)))
            binding.dueDate.setTitle(title)
        binding.dueDate.setDate(DateOption.TOMORROW)

        typedArray.recycle()
    }
}
