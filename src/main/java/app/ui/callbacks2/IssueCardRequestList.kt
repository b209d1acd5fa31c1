/*
 * Turns the delivery form into a LazyListScope builder: every constructor value is forwarded
 * unchanged to IssueCardPrintRequestContent, and the result is added as one lazy item, so the
 * whole form scrolls as a single entry.
 */
package app.ui.callbacks2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import carddelivery.IssueCardDeliveryRequestUiModel as CardDeliveryRequest

class IssueCardRequestList(
    val state: CardDeliveryRequest,
    val enabled: Boolean,
    val onCardChange: (Any?) -> Unit,
    val onDeliveryChange: (Any?) -> Unit,
    val commissionText: AnnotatedString?,
    val mapAddress: AnnotatedString,
    val onAddressChange: (TextFieldValue) -> Unit,
    val onPostalCodeChange: (TextFieldValue) -> Unit,
    val onSubmit: () -> Unit,
    val submitEnabled: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope
    ) = with(scope) {
        // The content object is built while the list is built, so it captures the state and
        // callbacks this instance holds at that moment.
        val content = IssueCardPrintRequestContent(
            state = state,
            enabled = enabled,
            onCardChange = onCardChange,
            onDeliveryChange = onDeliveryChange,
            commissionText = commissionText,
            mapAddress = mapAddress,
            onAddressChange = onAddressChange,
            onPostalCodeChange = onPostalCodeChange,
            onSubmit = onSubmit,
            submitEnabled = submitEnabled,
        )
        // The item's LazyItemScope is passed through as the content's scope argument.
        item {
            content(this)
        }
    }
}
