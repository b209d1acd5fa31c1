/*
 * Packs list screen values into a function that, given a lazy list scope, adds one item rendering
 * AlsaVioContent with those values.
 */
package mobile.banking.notebook

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.model.bank.BankType
import app.ui.widgets.AlsaVioContent
import app.ui.widgets.ActionCallback
import kotlin.Function1 as ValueCallback

/**
 * Wraps AlsaVioContent as a single lazy list item so it can be passed where a ValueCallback is
 * expected.
 */
class ZaltaRexListContent(
    val state: BankType,
    val listItems: SnapshotStateList<*>,
    val itemContent: ValueCallback<Any?, Unit>,
    val searchValue: TextFieldValue,
    val footer: ValueCallback<Any?, Unit>,
    val loadState: ActionCallback,
    val searchMode: Boolean,
    val isLoading: Boolean
) : ValueCallback<Any, Unit> {

    /**
     * The scope is cast to LazyListScope, so any other argument throws. listItems is cast to
     * SnapshotStateList<String> without a check.
     */
    override fun invoke(scope: Any) {
        (scope as LazyListScope).item {
            // AlsaVioContent returns a function that is called right away with the item scope, so
            // its content renders inside this single item.
            AlsaVioContent(
                state,
                listItems as SnapshotStateList<String>,
                itemContent,
                searchValue,
                footer,
                loadState,
                searchMode,
                isLoading
            )(this)
        }
    }
}
