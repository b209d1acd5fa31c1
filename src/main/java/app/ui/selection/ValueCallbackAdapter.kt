/*
 * Casts the single argument to the type chosen by selector and forwards it to the callback,
 * dropping the callback's result and returning Unit. Selectors above 5 or below 0 use the
 * LoanResponseDomainItem cast.
 */
package app.ui.selection

import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity
import androidx.compose.ui.text.input.TextFieldValue
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity as SatchelDefinitionItemResponseDomainEntity
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.loan.LoanResponseDomainItem

class ValueCallbackAdapter(
    val callback: (Any?) -> Any?,
    val selector: Int
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (selector) {
            0 -> callback.invoke(obj as SourceCardResponseDomainModel)
            // The entity is wrapped in a one-element list, so this callback receives a List rather
            // than the entity itself.
            1 -> callback.invoke(listOf(obj as SatchelDefinitionItemResponseDomainEntity))
            2 -> callback.invoke(obj as String)
            3 -> callback.invoke(obj as EvdeViaDepositReportItemResponseDomainEntity)
            4 -> callback.invoke(obj as TextFieldValue)
            5 -> callback.invoke(obj as Boolean)
            else -> callback.invoke(obj as LoanResponseDomainItem)
        }
        return Unit
    }
}
