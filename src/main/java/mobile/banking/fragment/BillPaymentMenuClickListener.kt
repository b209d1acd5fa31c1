/*
 * Maps a menu row's position to the action taken when that row is tapped. The first three
 * positions open bill payment on the fragment, and any other position starts
 * SpecialOrganizationActivity, forwarding the "deposit" and "showSourceButton" extras from the
 * fragment's activity intent.
 */
package mobile.banking.fragment

import android.content.Intent
import android.view.View
import mobile.banking.activity.SpecialOrganizationActivity

class BillPaymentMenuClickListener(private val fragment: BillPaymentMenuFragment,
                                   private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Positions are shifted by one, so index 0 passes 1, 1 passes 2 and 2 passes 3.
        when (index) {
            0 -> fragment.openBillPayment(1)
            1 -> fragment.openBillPayment(2)
            2 -> fragment.openBillPayment(3)
            else -> {
                try {
                    val intent = Intent(fragment.context, SpecialOrganizationActivity::class.java).apply {
                        // When the activity intent has no extras, both values are forwarded as
                        // null.
                        putExtra("deposit", fragment.activityIntent.extras?.getSerializable("deposit"))
                        putExtra("showSourceButton", fragment.activityIntent.extras?.getBoolean("showSourceButton"))
                    }
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }
}
