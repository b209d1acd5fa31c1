package app.notebook.search

import android.content.Context
import android.widget.Toast
import mob.banking.android.R

/** The toast the notebook search shows once a found number is copied (as the list routes show it). */
fun showCopiedToast(context: Context) {
    Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
}
