/*
 * Handles clicks on a due date field. With start 0 it opens DatePickerActivity, seeded with the
 * current input or a default date. With any other start it clears the field back to its hint and
 * hides the icon.
 */
package app.ui2

import android.app.Activity
import android.content.Intent
import android.view.View
import mobile.banking.activity.DatePickerActivity
import mobile.banking.util.AppUtils
import mobile.banking.view.DueDateComponent

class DueDateClickListener(
    val component: DueDateComponent,
    val start: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.start) {
            0 -> {
                val context = component.unwrappedContext
                val data = Intent(context, DatePickerActivity::class.java)
                // An empty input seeds the picker with AppUtils.getDateAfterDays(0) instead of a
                // blank date.
                if (component.binding.input.text.length > 0) {
                    data.putExtra("date", component.binding.input.text.toString())
                } else {
                    data.putExtra(
                        "date",
                        AppUtils.getDateAfterDays(0)
                    )
                }
                if (component.title != null) {
                    data.putExtra("title", component.title)
                }
                // The picker starts only if some activity resolves the intent. Its result returns
                // to the host activity under request code 1033, and the cast means the context
                // must be an Activity.
                if (data.resolveActivity(context.packageManager) != null) {
                    (context as Activity).startActivityForResult(
                        data,
                        1033
                    )
                }
            }
            else -> {
                component.binding.input.setText(null as CharSequence?)
                component.binding.input.setHint(component.dueHint)
                component.binding.icon.visibility = View.GONE
            }
        }
    }
}
