/*
 * Shows a header that expands or collapses a details area on tap, with an optional count next to
 * it. initView inflates the layout detached, adds it as this view's child, and fills the header
 * title and image from XML attributes. The expanded flag records which state expand or collapse
 * last set, and it decides what the next tap does. Callers put content into the details area with
 * addContentView, and prepareForShare expands the view for a capture.
 */
package mobile.banking.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import mobile.banking.databinding.DepositDetailBinding
import mob.banking.android.R

open class PromissoryInfoView : LinearLayout {

    private lateinit var binding: DepositDetailBinding
    /**
     * Starts false without a call to collapse, so the initial visibility of the details comes from
     * the layout, and the first tap always calls expand.
     */
    private var expanded = false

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
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent, the layout root's layout_ attributes produce no layout parameters,
        // so addView below gives it this LinearLayout's default parameters.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_promissory_info,
                null, false
            )
        addView(binding.root)
        val typedArray: TypedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.PromissoryInfoView,
                defStyle,
                0
            )
        val title = typedArray.getString(
            R.styleable.PromissoryInfoView_header_title
        )
        val arrowIcon = typedArray.getResourceId(
            R.styleable.PromissoryInfoView_header_img,
            R.drawable.ic_exporter
        )
        setHeaderTitle(title)
        binding.arrowView.setImage(arrowIcon)
        try {
            // Each tap toggles between the two states, for example collapsed to expanded and then
            // back to collapsed.
            binding.rootLayout.setOnClickListener { if (expanded) collapse() else expand() }
        } catch (e: Exception) {
            e.message
        }
        typedArray.recycle()
    }

    private fun ImageView.setImage(src: Int) {
        if (src != -1) {
            try {
                this.setImageResource(src)
                this.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.message
            }
        }
    }


    fun addContentView(view: View) {
        try {
            binding.detailsLayout.addView(view)
        } catch (e: Exception) {
            e.message
        }
    }

    fun expand() {
        try {
            binding.detailsLayout.visibility = VISIBLE
            binding.iconView.setImageResource(R.drawable.ic_arrow_up)
            binding.divider.visibility = View.VISIBLE
            expanded = true
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Before a shared capture (as ResponsiveTextRowComponent.prepareForShare): the details are
     * shown and the expand icon is made invisible, so the image leaves out the header's button and
     * the view keeps its size.
     */
    fun prepareForShare() {
        expand()
        binding.iconView.visibility = View.INVISIBLE
    }

    /**
     * Also makes the icon visible again, which undoes prepareForShare. It hides the spacer, which
     * expand leaves as it is.
     */
    fun collapse() {
        binding.detailsLayout.visibility = View.GONE
        binding.iconView.visibility = View.VISIBLE
        binding.iconView.setImageResource(R.drawable.ic_arrow_down)
        binding.divider.visibility = View.GONE
        binding.spacerView.visibility = View.INVISIBLE
        expanded = false
    }

    /**
     * For example, a count of 3 shows (3), while zero or a negative count hides the label.
     */
    fun setCount(count: Int) {
        try {
            if (count > 0) {
                binding.titleView.text = "($count)"
                binding.titleView.visibility = View.VISIBLE
            } else binding.titleView.visibility = View.GONE
        } catch (e: Exception) {
            e.message
        }
    }

    fun setHeaderTitle(title: String?) {
        try {
            // A null title keeps whatever text the layout or an earlier call already set.
            if (title != null)
                binding.valueView.text = title
        } catch (e: Exception) {
            e.message
        }
    }
}
