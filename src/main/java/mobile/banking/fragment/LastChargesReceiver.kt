/*
 * Listens for local broadcasts with the action "last_charges" and makes the given
 * TopChargesFragment rebuild its charge list; exceptions from the refresh are caught and dropped.
 */
package mobile.banking.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LastChargesReceiver(val fragment: TopChargesFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            val action = intent.action
            if (action != null && action == "last_charges") {
                fragment.refreshCharges()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
