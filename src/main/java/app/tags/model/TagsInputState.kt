package app.tags.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Written from its caller (app.callbacks.ComposeLambdaWrapper kind 10, app.tags TagsInput): the
 * tags entered so far and the text being typed, as observable Compose state.
 */
class TagsInputState(initialTags: List<String> = emptyList()) {
    val tags = mutableStateListOf<String>().apply { addAll(initialTags) }
    var text by mutableStateOf("")
}
