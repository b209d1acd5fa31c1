/*
 * Shows a message with an optional image, both taken from XML attributes. initView inflates the
 * layout into this view and keeps the message TextView for later setTextValue calls. It then
 * applies the attribute values and the app font, and recycles the attribute array.
 */
package mobile.banking.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import mob.banking.android.R
import mobile.banking.util.StringUtils

open class EmptyMessageWithImageView : LinearLayout {

    private var textView: TextView? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context, attrs, defStyle)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Inflating with this as the root attaches the layout and returns this root, so the cast
        // to LinearLayout holds.
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty_massage_with_image, this)
        val linLayout = view as LinearLayout

        textView = linLayout.findViewById(R.id.empty_textview)
        val emptyImageView = linLayout.findViewById<ImageView>(R.id.empty_imageview)

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyMessageWithImageView,
            defStyle,
            0
        )

        val messageValue = attributes.getString(R.styleable.EmptyMessageWithImageView_message)
        // -1 marks a missing attribute. setImage skips it, which leaves the image view as the
        // layout defines it.
        val imageSrc = attributes.getResourceId(
            R.styleable.EmptyMessageWithImageView_imageSrc,
            -1
        )
        setTextValue(messageValue)
        setImage(emptyImageView!!, imageSrc)
        StringUtils.applyAppFont(linLayout.rootView as ViewGroup)

        attributes.recycle()
    }

    fun getTextMessage(): TextView? {
        return textView
    }

    /**
     * Does nothing if the layout has no view with the empty_textview id.
     */
    fun setTextValue(value: String?) {
        if (textView != null) {
            textView!!.text = value
        }
    }

    companion object {
        @JvmStatic
        fun setImage(image: ImageView, src: Int) {
            if (src != -1) {
                try {
                    image.setImageResource(src)
                    image.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }
}
