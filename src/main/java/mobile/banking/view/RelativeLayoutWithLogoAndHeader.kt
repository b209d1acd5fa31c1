/*
 * A RelativeLayout that, from either constructor, inflates view_relative_with_logo_and_header into
 * itself, placing that content ahead of any children declared with this view in XML.
 */
package mobile.banking.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import mob.banking.android.R

@StabilityInferred(parameters = 0)
class RelativeLayoutWithLogoAndHeader : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_relative_with_logo_and_header, this, true)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_relative_with_logo_and_header, this, true)

    }
}
