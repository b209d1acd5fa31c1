/*
 * Groups three PIN input rows and an optional section whose visibility follows the hasCvv2 XML
 * attribute. initView inflates the layout, stores the attribute array in a field, lets
 * applyCvvVisibility read it, and then recycles it. setPinHints labels the rows for the first or
 * second PIN, and the getters read the rows' text through InputRowComponent. Exceptions during
 * setup are caught and dropped.
 */
package mobile.banking.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import mobile.banking.databinding.InputRowsBaseBinding
import mob.banking.android.R

/**
 * The PinCardComponent is a custom Android component that displays a PinCard view with three input rows.
 *
 * @constructor Creates a component that displays the PinCard view with three input rows.
 */
class PinCardComponent : LinearLayout {

    lateinit var binding: InputRowsBaseBinding

    /**
     * Holds the attribute array only between obtainStyledAttributes and the recycle call in
     * initView.
     */
    private lateinit var typedArray: TypedArray

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs, defStyle)
    }
    /**
     * true writes the first-PIN strings as each row's hint, false writes the second-PIN
     * strings. Both branches fill all three rows.
     */
    fun setPinHints(isFirstPin:Boolean) {
        if (isFirstPin) {
            binding.firstRow.binding.searchInput.setHint(context.getString(R.string.change_pin_card_current_first_pin))
            binding.secondRow.binding.searchInput.setHint(context.getString(R.string.change_pin_card_new_first_pin))
            binding.thirdRow.binding.searchInput.setHint(context.getString(R.string.change_pin_card_repeat_new_first_pin))
        }
        else {
            binding.firstRow.binding.searchInput.setHint(context.getString(R.string.change_pin_card_current_second_pin))
            binding.secondRow.binding.searchInput.setHint(context.getString(R.string.change_pin_card_new_second_pin))
            binding.thirdRow.binding.searchInput.setHint(context.getString(R.string.change_pin_card_repeat_new_second_pin))
        }

    }

    fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        try {
            val inflater = LayoutInflater.from(context)
            binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.pin_card_component,
                    this,
                    true
                )
            typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.PinCardComponent,
                    defStyle,
                    0
                )
            // Must run before the recycle call below, because it reads typedArray. A recycled
            // array throws, which the outer catch would swallow, leaving the section as the layout
            // defines it.
            applyCvvVisibility()
            typedArray.recycle()
        } catch (e: Exception) {
            e.message
        }
    }

    fun applyCvvVisibility() {
        try {
            // Without the attribute, the default of false hides the section.
            val visibility = typedArray.getBoolean(R.styleable.PinCardComponent_hasCvv2, false)
            try {
                when (visibility) {
                    true -> binding.section.root.visibility = View.VISIBLE
                    else -> binding.section.root.visibility = View.GONE
                }

            } catch (e: Exception) {
                e.message
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The second row holds the new PIN. The third row, the repeat entry, is not read by either
     * getter.
     */
    fun getNewPin(): String {
        return InputRowComponent.getInputText(binding.secondRow)
    }
    fun getOldPin(): String {
        return InputRowComponent.getInputText(binding.firstRow)
    }
}
