/*
 * Builds a menu row of start icon, label and end indicator from view_menu_card and configures it
 * from XML attributes. setTitle and setIcon let code change the label and start icon afterwards.
 */
package mobile.banking.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import mobile.banking.databinding.IconTextBinding
import mob.banking.android.R

@SuppressLint("CustomViewStyleable")
class ViewMenuCard: ConstraintLayout {
    lateinit var binding: IconTextBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_menu_card, this, true)

        // With no attributes nothing is configured and the layout's defaults stay. A missing title
        // becomes "" and a missing icon passes 0 to setIcon.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewMenuCard)
            typedArray.getString(R.styleable.ViewMenuCard_title).let {
                setTitle(it ?: "")
            }
            setIcon(typedArray.getResourceId(R.styleable.ViewMenuCard_icon, 0))
            with(binding.endIcon) {
                // hideIndicator true removes the end icon with GONE; when it is absent or false,
                // the icon stays VISIBLE.
                visibility = if (typedArray.getBoolean(
                        R.styleable.ViewMenuCard_hideIndicator,
                        false
                    )
                ) GONE else VISIBLE
            }
            typedArray.recycle()
        }
    }

    fun setTitle(title: String) {
        binding.label.text = title
    }

    fun setIcon(icon: Int) {
        binding.startIcon.setImageResource(icon)
    }
}
