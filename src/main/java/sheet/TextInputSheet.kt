package sheet

import android.view.View
import android.widget.CheckBox
import androidx.viewbinding.ViewBinding

/**
 * A sheet with a text box, a check box and a details part (com.google.android.material.search.h's
 * last arm watches its text): the details show while the text is non-empty and the box is checked.
 */
open class TextInputSheet(@JvmField val binding: Binding) {

    /** The views the watcher reads: the check box and the included details layout. */
    class Binding(@JvmField val checkBox: CheckBox, @JvmField val detailsLayout: ViewBinding)

    companion object {
        @JvmStatic
        fun setVisible(view: View, visible: Boolean) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
