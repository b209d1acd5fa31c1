package mobile.banking.activity

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import mobile.banking.presentation.common.navigation.MobileScreens

/**
 * The options popup of [ZaltanoCardListActivity]. Kinds 2 to 5 are the rows' own handlers (add a
 * source card, issue a new card, card delivery, card activation), in the popup's row order; the
 * popup's item listener (any other kind) runs the handler of the tapped row and closes the popup.
 * The screens open in [ComposeActivity], as the activity's add-card screen does.
 */
class ActionItemClickListener(
    private val activity: ZaltanoCardListActivity,
    private val kind: Int,
) : AdapterView.OnItemClickListener, View.OnClickListener {

    override fun onClick(view: View?) {
        open(kind)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        open(position + 2)
        activity.optionsPopup.dismiss()
    }

    private fun open(action: Int) {
        val screen: MobileScreens = when (action) {
            2 -> MobileScreens.SourceCardInsert()
            3 -> MobileScreens.IssueNewCard
            4 -> MobileScreens.IssueCardDelivery(null, false)
            5 -> MobileScreens.IssueCardActivation
            else -> return
        }
        val intent = Intent(activity.applicationContext, ComposeActivity::class.java)
        intent.putExtra("composeStartDestination", screen)
        activity.startActivity(intent)
    }
}
