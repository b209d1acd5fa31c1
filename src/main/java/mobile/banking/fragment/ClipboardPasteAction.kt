/*
 * Receives the date picker's activity result and writes the returned "date" extra into a field:
 * the from-date field for mode 0, the to-date field for any other mode. Only result code 303 is
 * accepted, and every other code leaves both fields untouched.
 */
package mobile.banking.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ClipboardPasteAction (
    val fragment: CloseBradaRelFragment,
    val mode: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {

        when (mode) {
            0 -> {
                if (result.resultCode == 303) {
                    // A missing intent or a missing extra gives null, which setText shows as empty
                    // text.
                    val date = result.data?.getStringExtra("date")
                    fragment.binding.dateFromText.setText(date)
                }
            }
            else -> {
                if (result.resultCode == 303) {
                    val date = result.data?.getStringExtra("date")
                    fragment.binding.dateToText.setText(date)
                }
            }
        }

    }
}
