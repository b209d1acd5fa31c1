package mobile.banking.activity

import android.view.View

/**
 * The add-widget entry of [ZaltanoCardListActivity]'s card OTP dialog: puts the card on the home
 * screen widget, as the card list fragment's entry does.
 */
class WidgetClickListener(private val cardNumber: String, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        (GeneralActivity.lastActivity as? ZaltanoCardListActivity)?.addCardToWidget(cardNumber)
    }
}
