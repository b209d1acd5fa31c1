package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import app.theme.DimenDp
import mobile.core.model.cheque.reminder.PelmeLiaType

/**
 * List content that hands the tapped entry to [callback] (ScreenComposable kind 1, the cheque
 * reminder type list: each type by its title). [kind] is the creator's tag; it picks no other list.
 */
class CallbackListContent(
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(PelmeLiaType.values().toList()) { type ->
            Text(
                text = type.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { callback(type) }
                    .padding(DimenDp.spacing)
            )
        }
    }
}
