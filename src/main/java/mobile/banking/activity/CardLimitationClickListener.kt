package mobile.banking.activity

import android.content.DialogInterface
import app.banking.model.CardLimitGroup

/**
 * The limit type choice of [CardLimitationAddActivity] (the list its operation row opens): the
 * chosen group becomes the form's selected limit type, its title is shown on the row, and the
 * terminals that fit it are preset.
 */
class CardLimitationClickListener(
    private val activity: CardLimitationAddActivity,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        try {
            val group = activity.sourceItems[which] as CardLimitGroup
            activity.selectedCard = group
            activity.cardNameText.text = group.title
            activity.selectTerminals(group)
        } catch (e: Exception) {
            e.message
        }
    }
}
