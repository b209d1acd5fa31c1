package app.zaltarex.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.ContentState
import mobile.core.model.common.SimCardOperator
import mobile.core.model.zaltarex.SimCardType

/**
 * Screen state for the internet package list; items is null when no list has been set, which
 * differs from an empty list.
 */
data class ZaltaRexListUiModel(
    val simOperator: SimCardOperator,
    val simType: SimCardType,
    val contentState: ContentState,
    val packageDuration: String,
    val searchMode: Boolean,
    val searchValue: TextFieldValue,
    /** The search field's error text (none at first); UiModelUpdater kind 0 clears it when the field gains focus. */
    val errorMessage: String? = null,
    val items: List<*>?
)
