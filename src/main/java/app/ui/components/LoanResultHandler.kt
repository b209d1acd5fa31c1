/*
 * Acts as a one-argument callback whose behaviour is picked by kind. Kind 0 turns a contact-picker
 * activity result into a phone-number text field value for the callback. Any other kind hands a
 * loan item to LoanUtils.isAllowedToPayInstallment inside a LoanCallbackWrapper, flagged 1 for
 * kind 1 and 0 otherwise. p1 is cast to the type the kind expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.ui.components

import android.app.Activity
import android.content.Context
import android.provider.ContactsContract
import androidx.activity.result.ActivityResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.lambdas2.LoanCallbackWrapper
import mobile.banking.util.LoanUtils
import mobile.core.model.loan.LoanResponseDomainItem

class LoanResultHandler(
    private val context: Context,
    private val callback: (Any?) -> Any?,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            // Picked contact: read its phone number without spaces
            val result = p1 as ActivityResult
            val numbers = mutableListOf<String>()
            // A cancelled or failed pick leaves numbers empty, so the callback is never invoked.
            if (result.resultCode == Activity.RESULT_OK) {
                val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val uri = result.data?.data
                // A result without a data URI yields a null cursor and skips the query.
                val cursor = uri?.let {
                    context.contentResolver.query(it, projection, null, null, null)
                }
                if (cursor != null) {
                    // Only the first row is read; an empty cursor adds nothing but is still closed
                    // below.
                    if (cursor.moveToFirst()) {
                        val number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        val formatted = number.replace(" ", "")
                        numbers.add(formatted)
                    }
                    cursor.close()
                }
            }
            // The caret is placed after the last character, e.g. "0912 345" becomes "0912345" with
            // selection at 7.
            val phone = numbers.firstOrNull()
            if (phone != null) {
                callback.invoke(
                    TextFieldValue(
                        text = phone,
                        selection = TextRange(phone.length)
                    )
                )
            }

            Unit
        }

        // Kinds 1 and everything else differ only in the flag given to LoanCallbackWrapper.
        1 -> {
            val item = p1 as LoanResponseDomainItem
            val callbackWrapper = LoanCallbackWrapper(callback, item, 1)
            LoanUtils.isAllowedToPayInstallment(context, callbackWrapper)
            Unit
        }

        else -> {
            val item = p1 as LoanResponseDomainItem
            val callbackWrapper = LoanCallbackWrapper(callback, item, 0)
            LoanUtils.isAllowedToPayInstallment(context, callbackWrapper)
            Unit
        }
    }
}
