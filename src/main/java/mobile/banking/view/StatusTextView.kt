/*
 * Draws a status label as a pill: the container gets a rounded background and the label gets text
 * colours from the StateHolder assigned to statusStyle, each of which can be overridden. The
 * constructors inflate view_status_textview, then read XML attributes for size, line mode,
 * selectability, minimum width and gravity into private fields. setStyle runs on each statusStyle
 * assignment and later reads those fields to set the container's minimum width and to choose
 * between the two text appearances.
 */
package mobile.banking.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import mobile.banking.databinding.LinearTextBinding2
import extensions.scale
import mob.banking.android.R
import mobile.banking.enums.DefaultStateHolder
import mobile.banking.enums.StateHolder
import mobile.banking.util.StringUtils
import app.ui2.SizeOption

class StatusTextView : LinearLayout {
    /**
     * -1 means no attribute was given; applyTypedAttributes maps 1 to RIGHT, 2 to LEFT and
     * anything else to CENTER.
     */
    private var gravity: Int = -1
    private var multiLine: Boolean = false
    private var selectable: Boolean = false
    /**
     * Pixel size, or -1 when absent; setStyle also uses it to pick which appearance is applied.
     */
    private var textSize: Int = -1
    private var minimumWidth = 110.scale()
    /**
     * The initializer sets the backing field directly, so setStyle does not run for DEFAULT at
     * construction. Every later assignment runs it, even one of the same value.
     */
    var statusStyle: StateHolder? = DefaultStateHolder.DEFAULT
        set(value) {
            field = value
            setStyle(value)
        }
    /**
     * textColor and backgroundColor override the state's colours but are read only in setStyle, so
     * they take effect at the next statusStyle assignment.
     */
    var textColor: ColorStateList? = null
    var backgroundColor: ColorStateList? = null
    /**
     * Scaled corner radius: SMALL 4, MEDIUM 6, LARGE 8, and anything else, including null, 30.
     */
    var radius: SizeOption? = SizeOption.SMALL
    /**
     * Applied only when there is no custom size and the label is neither selectable nor
     * multi-line; otherwise textViewAppearance is used. A value of -1 skips either one.
     */
    @StyleRes
    var textAppearance: Int? = R.style.StatusTextViewStyle

    @StyleRes
    var textViewAppearance: Int? = androidx.appcompat.R.style.Widget_AppCompat_TextView

    /**
     * Valid only between obtainStyledAttributes and recycle in readAttributes, which is the window
     * in which applyTypedAttributes reads it.
     */
    lateinit var typedArray: TypedArray
    private lateinit var binding: LinearTextBinding2

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_status_textview, this, true)
        readAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_status_textview, this, true)
        readAttributes(context, attrs, defStyleAttr)
    }

    fun getText(): String {
        return binding.label.text.toString()
    }

    fun setText(text: String?) {
        binding.label.text = text
    }

    /** Colours the label, as TextView.setTextColor does (the accept receipt's status colour). */
    fun setTextColor(color: Int) {
        binding.label.setTextColor(color)
    }

    fun setTextSize(textSize: Int) {

        if (textSize != -1)
            try {
                binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            } catch (e: Exception) {
                e.message
            }
    }

    private fun setStyle(style: StateHolder?) {

        val container = binding.container
        val textView = binding.label

        with(container) {
            // Minimum size and centering apply for any style, but a null style or state leaves
            // background, colours and appearance as they were.
            this.minimumHeight = 16.scale()
            this.minimumWidth = this@StatusTextView.minimumWidth
            this.gravity = Gravity.CENTER
            style?.state?.let { stateBackground ->
                container.background = GradientDrawable().apply {
                    cornerRadius = when (radius) {
                        SizeOption.SMALL -> 4.scale().toFloat()
                        SizeOption.MEDIUM -> 6.scale().toFloat()
                        SizeOption.LARGE -> 8.scale().toFloat()
                        else -> 30.scale().toFloat()
                    }

                    // The state's colour is set first, then backgroundColor replaces it when set.
                    setColor(
                        context.getColor(stateBackground.backgroundRes())
                    )

                    backgroundColor?.let {
                        setColor(it)
                    }
                }

                textView.setTextColor(
                    context.getColor(
                        stateBackground.textRes()
                    )
                )

                textView.setPadding(10.scale(), 3.scale(), 10.scale(), 3.scale())

                textColor?.let {
                    textView.setTextColor(it)
                }

                if (textSize == -1 && !selectable && !multiLine)
                    this@StatusTextView.textAppearance?.let {
                        if (it != -1) {
                            TextViewCompat.setTextAppearance(binding.label, it)
                        }
                    }
                else
                    this@StatusTextView.textViewAppearance?.let {
                        if (it != -1) {
                            TextViewCompat.setTextAppearance(binding.label, it)
                        }
                    }

                StringUtils.applyFont(textView)
            }
        }
    }

    private fun getAttrs(): IntArray {
        return R.styleable.StatusTextView
    }

    @SuppressLint("DefaultLocale")
    fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        try {
            // A failure here is dropped, leaving typedArray unset and each field at its default.
            typedArray = context.obtainStyledAttributes(
                attrs,
                getAttrs(),
                defStyleAttr, 0
            )
            applyTypedAttributes()
            typedArray.recycle()
        } catch (e: Exception) {
            e.message
        }
    }

    fun applyTypedAttributes(){
        try {
            // If any read throws, the method returns before line mode and gravity are applied,
            // though fields read before the throw keep their new values.
            textSize = typedArray.getDimensionPixelSize(R.styleable.StatusTextView_statusTextSize, -1)
            setTextSize(textSize)

            multiLine = typedArray.getBoolean(R.styleable.StatusTextView_isMultiLine, false)

            selectable = typedArray.getBoolean(R.styleable.StatusTextView_isSelectable, false)

            // Read as a plain integer; the default is scaled like the field declaration.
            minimumWidth = typedArray.getInt(R.styleable.StatusTextView_minimumWidth, 110.scale())

            gravity = typedArray.getInt(R.styleable.StatusTextView_gravity,-1)

        } catch (ignored: Exception) {
            ignored.message
            return
        }

        try {
            if (selectable)
                setSelectableTextView(binding.label)

            // Without isMultiLine the label is always forced to a single line; selectable combines
            // with either mode.
            if (multiLine)
                setMultiLineTextView(binding.label)
            else
                setSingleLineTextView(binding.label)

            if (gravity != -1)
                when(gravity){
                    1 -> {
                        binding.label.gravity = Gravity.RIGHT
                    }
                    2 -> {
                        binding.label.gravity = Gravity.LEFT
                    }
                    else -> binding.label.gravity = Gravity.CENTER
                }
        } catch (ignored: Exception) {
            ignored.message
        }
    }


    /**
     * All three helpers also turn on elegant text height and clear the editor action listener.
     */
    private fun setMultiLineTextView(textView: TextView) {
        textView.apply {
            isSingleLine = false
            isElegantTextHeight = true
            setOnEditorActionListener(null)
        }
    }

    private fun setSelectableTextView(textView: TextView) {
        textView.apply {
            setTextIsSelectable(true)
            isElegantTextHeight = true
            setOnEditorActionListener(null)
        }
    }

    private fun setSingleLineTextView(textView: TextView) {
        textView.apply {
            isSingleLine = true
            isElegantTextHeight = true
            setOnEditorActionListener(null)
        }
    }
}
