package contacts

import android.content.Context
import android.provider.ContactsContract
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * The phone-contact picker under the mobile number field (ChargeScreenLambda's charge form), called
 * in its compiled form. While [visible], it lists the device's phone contacts whose number holds
 * the digits typed so far ([query]); a pick hands the contact's number to [onPick]. A tap outside
 * runs [onDismiss]; with no matching contact it runs [onHide] and shows nothing.
 */
object ContactPicker {

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        modifier: Modifier, title: String?, visible: Boolean, query: String, maxItems: Long,
        onDismiss: () -> Unit, onHide: () -> Unit, onPick: (Any?) -> Unit,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val context = LocalContext.current
            val digits = query.filter { it.isDigit() }
            val matches = remember(visible, digits) {
                if (visible) phoneContacts(context).filter { it.second.filter { c -> c.isDigit() }.contains(digits) } else emptyList()
            }
            LaunchedEffect(visible, matches) {
                if (visible && matches.isEmpty()) {
                    onHide()
                }
            }
            Box(modifier = modifier) {
                DropdownMenu(expanded = visible && matches.isNotEmpty(), onDismissRequest = onDismiss) {
                    matches.forEach { (name, number) ->
                        DropdownMenuItem(text = { Text("$name  $number") }, onClick = { onPick(number) })
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The device's phone contacts as (name, number) pairs; none when the contacts cannot be read. */
    private fun phoneContacts(context: Context): List<Pair<String, String>> {
        val contacts = ArrayList<Pair<String, String>>()
        try {
            context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                ),
                null, null, null,
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    contacts.add(cursor.getString(0).orEmpty() to cursor.getString(1).orEmpty())
                }
            }
        } catch (e: SecurityException) {
            // Without the contacts permission the list stays empty.
        }
        return contacts
    }
}
