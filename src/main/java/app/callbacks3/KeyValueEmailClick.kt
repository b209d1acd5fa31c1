package app.callbacks3

import android.content.Context
import android.content.Intent
import android.net.Uri
import mobile.banking.viewmodel.KeyValueViewModel

/**
 * A tap on an e-mail address of a key-value page (CallbackAdapter0 kind 24): opens the mail app
 * on that address, as the about and map screens do for their contact e-mail (SENDTO mailto:,
 * empty subject and text, in a new task).
 */
fun KeyValueViewModel.onValueClick(context: Context, email: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
    intent.putExtra(Intent.EXTRA_SUBJECT, "")
    intent.putExtra(Intent.EXTRA_TEXT, "")
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
