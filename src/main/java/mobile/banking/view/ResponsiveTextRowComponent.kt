/*
 * A row view built on RowComponent with a title, a value text, an optional icon, a dashed line, a
 * divider and a status view. When the row is inflated from XML, setupAttributes inflates the
 * layout before delegating to RowComponent, and applyAttributes reads the TextRowComponent
 * attributes to style the views. The DropdownState constructor takes a programmatic path instead:
 * it copies numeric fields into the same properties and applies them through the setters. For most
 * of these values -1 means keep the default; icons need a positive id.
 */
package mobile.banking.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import mobile.banking.databinding.StatusRowBinding
import mob.banking.android.R
import mobile.banking.util.AppUtils
import app.ui2.DropdownState

open class ResponsiveTextRowComponent : mobile.banking.view.RowComponent {

    /**
     * Holds the last value written by the DropdownState constructor or updateValue; setValue does
     * not store it.
     */
    private var value: String? = null
    var iconRes: Int = 0
    private var textSize: Int = 0
    var hasDivider: Boolean = false
    var dashColor: Int = 0
    lateinit var binding: StatusRowBinding
    var imageWidth: Int = 0
    var imageHeight: Int = 0
    var textColor: Int = 0
    var linkable: Boolean = false
    private var textStyle: Int = 0


    final override fun readTitle(typedArray: TypedArray): String? {
        return typedArray.getString(R.styleable.TextRowComponent_textTitle)
    }

    final override fun setupAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        try {
            // binding is assigned before super.setupAttributes because getTextViewTitle and
            // applyAttributes both read it.
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_responsive_text_row_component, this,
                true
            )
            AppUtils.applyAppFont(this)
            super.setupAttributes(context, attrs, defStyleAttr)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun getTextViewTitle(): TextView =
        binding.titleView

    /** The row's label and value views. */
    val content: RowContent
        get() = RowContent(binding.titleView, binding.valueView)
    override fun getAttrs(): IntArray =
        R.styleable.TextRowComponent

    final override fun applyAttributes() {
        try {
            super.applyAttributes()

            // Get icon
            iconRes = attributes.getResourceId(R.styleable.TextRowComponent_android_src, -1)
            // Get has state switch
            val hasStatusSwitch =
                attributes.getBoolean(R.styleable.TextRowComponent_hasStatus, false)
            // Get dash color
            dashColor = attributes.getResourceId(
                R.styleable.TextRowComponent_dashColor,
                R.color.main_dashed_line_color
            )
            // Defaults to true, so links in the value stay active unless the attribute turns them
            // off.
            linkable = attributes.getBoolean(R.styleable.TextRowComponent_linkable, true)
            //--------------------------------------------------------------------------------------

            // Set icon and its visibility
            iconRes.takeIf { it != -1 }?.let { icon ->
                try {
                    binding.iconView.setImageResource(icon)
                    binding.iconView.visibility = VISIBLE
                    iconRes = icon
                } catch (e: Exception) {
                    e.message
                }
            }

            // Set dash color
            binding.dashText.setTextColor(resources.getColor(this.dashColor))
            // -1 marks an unset size, and the icon then keeps its layout size in that direction.
            // Each dimension is applied on its own here.
            imageWidth =
                attributes.getDimensionPixelSize(R.styleable.TextRowComponent_imageWidth, -1)
            imageHeight =
                attributes.getDimensionPixelSize(R.styleable.TextRowComponent_imageHeight, -1)
            // -1 is only a fallback. The color is applied below only when hasValue confirms the
            // attribute is present, so a real color whose int value is -1 is still set.
            textColor = attributes.getColor(R.styleable.TextRowComponent_textColor, -1)
            imageWidth.let {
                if (it != -1) {
                    binding.iconView.layoutParams.width = it
                }
            }
            imageHeight.let {
                if (it != -1) {
                    binding.iconView.layoutParams.height = it
                }
            }
            // This only turns link detection off. When linkable is true, the layout's own autolink
            // settings are left as they are.
            if (!linkable) {
                binding.valueView.isClickable = false
                binding.valueView.setLinksClickable(false)
                binding.valueView.setAutoLinkMask(0)
            }
            if (attributes.hasValue(R.styleable.TextRowComponent_textColor)) {
                binding.valueView.setTextColor(textColor)
            }
            // Get divider visibility
            hasDivider =
                attributes.getBoolean(R.styleable.TextRowComponent_hasDivider, true)
            if (!hasDivider) {
                binding.dividerView.visibility = GONE
            }

            textStyle = attributes.getInteger(R.styleable.TextRowComponent_android_textStyle, -1)
            setTextStyle(textStyle)

            // Exactly one of the value text and the status view ends up visible.
            if (hasStatusSwitch) {
                binding.valueView.visibility = GONE
                binding.statusView.visibility = VISIBLE
            } else {
                binding.valueView.visibility = VISIBLE
                binding.statusView.visibility = GONE
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Unlike applyAttributes, this resizes only when both width and height are set. It reassigns
     * layoutParams and requests layout so the new size is measured.
     */
    fun applyImageSize() {
        try {
            if (imageWidth != -1 && imageHeight != -1) {
                val layoutParams = binding.iconView.layoutParams
                layoutParams.width = imageWidth
                layoutParams.height = imageHeight
                binding.iconView.layoutParams = layoutParams
                binding.iconView.requestLayout()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun applyLinkMode() {
        try {
            if (linkable) {
                binding.valueView.isClickable = true
                binding.valueView.setAutoLinkMask(15)
            } else {
                // Non-linkable rows also apply textColor, which setColor treats as a color
                // resource id.
                setColor(this.textColor)
                binding.valueView.isClickable = false
                binding.valueView.setLinksClickable(false)
                binding.valueView.setAutoLinkMask(0)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    constructor(context: Context) : super(context) {
        // No AttributeSet is given, so only defaults apply. The DropdownState constructor relies
        // on this call to have binding ready.
        this.setupAttributes(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Maps DropdownState fields by position onto this row's settings; for example endIndex becomes
     * the icon resource and startIndex the text color resource. hasDivider and linkable are forced
     * to false, so the divider is hidden and links are off.
     */
    constructor (data: DropdownState) : this(data.context) {
        val title = data.hint
        this.value = data.label
        this.iconRes = data.endIndex
        this.textSize = data.anchorIndex
        this.hasDivider = false
        this.dashColor = data.count
        this.imageWidth = data.selectedIndex
        this.imageHeight = data.lastIndex
        this.textColor = data.startIndex
        this.linkable = false
        this.textStyle = data.focusIndex
        try {
            if (this.iconRes > 0) {
                setIcon(this.iconRes)
            }
            // Unlike setIcon's positive-id check, only -1 skips this step; any other value is
            // passed to getColor as a resource id.
            if (dashColor != -1) {
                this.binding.dashText.setTextColor(resources.getColor(this.dashColor))
            }
            applyImageSize()
            setTextTitle(title)
            setValue(this.value)
            try {
                if (this.hasDivider) {
                    binding.dividerView.visibility = VISIBLE
                } else {
                    binding.dividerView.visibility = GONE
                }
            } catch (e: Exception) {
                e.message
            }
            // Here textColor is a resource id resolved through ContextCompat. applyAttributes, by
            // contrast, stores an already resolved color taken from the attribute.
            setColor(this.textColor)
            setTextSize(this.textSize)
            setTextStyle(this.textStyle)
            applyLinkMode()
        } catch (e: Exception) {
            e.message
        }
    }

    private fun setTextStyle(textStyle: Int) {
        try {
            if (textStyle != -1) {
                // 0 sets normal, 1 sets bold through AppUtils and 2 sets italic; any other value
                // leaves the typeface unchanged.
                when (textStyle) {
                    0 -> {
                        binding.valueView.setTypeface(binding.valueView.typeface, Typeface.NORMAL)
                    }

                    1 -> {
                        AppUtils.setBoldTypeface(binding.valueView)
                    }

                    2 -> {
                        binding.valueView.setTypeface(binding.valueView.typeface, Typeface.ITALIC)
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    open fun setIcon(resId: Int) {
        if (resId > 0) {
            try {
                binding.iconView.setImageResource(resId)
                binding.iconView.visibility = VISIBLE
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Before a shared capture: the row's action icon is made invisible, so the image leaves out
     * the row's buttons and the row keeps its size.
     */
    fun prepareForShare() {
        binding.iconView.visibility = INVISIBLE
    }

    /** The row's verified mark (UserInfoAdapter: the user is verified). */
    fun setCompleteIcon() {
        setIcon(R.drawable.ic_verified_circle)
    }

    /** The row's mark for a value still to be checked (UserInfoAdapter: not verified). */
    fun setCheckIcon() {
        setIcon(R.drawable.circle_info)
    }

    open fun setTextSize(textSize: Int) {
        // -1 keeps the current size. The value is in sp, so 14 gives 14sp, and it is remembered
        // only after it has been applied.
        if (textSize != -1) {
            try {
                binding.valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
                this.textSize = textSize
            } catch (e: Exception) {
                e.message
            }
        }
    }

    open fun setColor(color: Int) {
        // Negative values mean no color; any other value must be a color resource id, not an ARGB
        // int.
        if (color > -1) {
            try {
                binding.valueView.setTextColor(ContextCompat.getColor(context, color))
            } catch (e: Exception) {
                e.message
            }
        }
    }

    open fun setValue(value: String?) {
        try {
            // Writes only when the shown text differs, so setting the same string again leaves the
            // view untouched.
            if (binding.valueView.text != null && binding.valueView.text.toString() != value) {
                binding.valueView.text = value
            }
        } catch (e: Exception) {
            e.message
        }
    }

    companion object {
        @JvmStatic
        fun updateValue(newVal: String?, view: ResponsiveTextRowComponent) {
            try {
                val currentValue =
                    view.binding.valueView
                if (currentValue.text != null && currentValue.text.toString() != newVal) {
                    currentValue.text = newVal
                    view.value = newVal
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
