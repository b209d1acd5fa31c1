/*
 * Shows either a loading section or a try-again section, chosen by a LoadState2 value. initView
 * inflates the layout into this view, keeps its sub-views in public fields, and fills the texts
 * and the try-again image from XML attributes. setState then switches the visibilities, and
 * setOnClick attaches a listener to the try-again section. Most setters dereference those fields
 * with !!, so they depend on the layout providing each id.
 */
package mobile.banking.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import mob.banking.android.R
import mobile.banking.enums.LoadState2

open class LoadingTryAgainView : LinearLayout {
    var loadingTextView: TextView? = null
    var loadingLayout: LinearLayout? = null
    var contentLayout: LinearLayout? = null
    var tryAgainLayout: LinearLayout? = null
    var tryAgainImage: ImageView? = null
    var tryTextView: TextView? = null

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
        val view = LayoutInflater.from(context).inflate(R.layout.view_loading_try_again, this)
        val linLayout = view as LinearLayout

        // The inflated root is this view itself, so hiding contentLayout in setState hides the
        // whole component.
        contentLayout = linLayout
        loadingLayout = linLayout.findViewById(R.id.loading_layout)
        tryAgainLayout = linLayout.findViewById(R.id.try_again_layout)
        loadingTextView = linLayout.findViewById(R.id.loading_textview)
        tryAgainImage = linLayout.findViewById(R.id.try_again_image)
        tryTextView = linLayout.findViewById(R.id.try_again_textview)

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingTryAgainView,
            defStyle,
            0
        )

        val message = attributes.getString(R.styleable.LoadingTryAgainView_loading_message)
        val tryMessage = attributes.getString(R.styleable.LoadingTryAgainView_try_again_message)
        // Falls back to the about drawable, so without the attribute an image is still set rather
        // than skipped by the -1 check.
        val imageSrc = attributes.getResourceId(
            R.styleable.LoadingTryAgainView_trySrc,
            R.drawable.about
        )
        setTextValue(message)
        setTryTextValue(tryMessage)
        tryAgainImage.setImage(imageSrc)

        attributes.recycle()
    }
    /**
     * Declared as a member extension, so it can only be called where this class is the receiver
     * scope. A null receiver makes this!! throw, and the catch leaves the image unchanged.
     */
    fun   ImageView?.setImage(src: Int) {
        if (src != -1) {
            try {
                this!!.setImageResource(src)
                this.visibility = VISIBLE
            } catch (e: Exception) {
                e.message
            }
        }
    }

    fun setOnClick(listener: View.OnClickListener?) {
        // Requires try_again_layout to have been found in initView; otherwise !! throws here, and
        // there is no catch around it.
        tryAgainLayout!!.setOnClickListener(listener)
    }

    /**
     * Success and Empty both hide the whole view. Null, or any other state, leaves the visibilities
     * unchanged.
     */
    fun setState(loadState: LoadState2?) {
        try {
            when (loadState) {
                LoadState2.Loading -> {
                    contentLayout?.visibility = View.VISIBLE
                    loadingLayout!!.visibility = View.VISIBLE
                    tryAgainLayout!!.visibility = View.GONE
                }
                LoadState2.Error -> {
                    contentLayout?.visibility = View.VISIBLE
                    loadingLayout!!.visibility = View.GONE
                    tryAgainLayout!!.visibility = View.VISIBLE
                }
                LoadState2.Success -> {
                    contentLayout?.visibility = View.GONE
                    tryAgainLayout!!.visibility = View.GONE
                    loadingLayout!!.visibility = View.GONE
                }
                LoadState2.Empty -> {
                    contentLayout?.visibility = View.GONE
                    tryAgainLayout!!.visibility = View.GONE
                    loadingLayout!!.visibility = View.GONE
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.message
        }
    }
    fun getOnclick(): View.OnClickListener?{
        return null
    }

    fun setTextValue(value: String?) {
        // Unlike EmptyMessageWithImageView.setTextValue, this has no null guard, so a missing
        // loading_textview throws, even from inside the constructor.
        loadingTextView!!.text = value
    }

    fun setTryTextValue(value: String?) {
        tryTextView!!.text = value
    }



}
