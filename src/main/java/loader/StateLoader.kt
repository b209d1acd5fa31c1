package loader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Written from its caller (TaldeTroInquiryViewModel.submitState): a source flow paired with the screen's view state
 * flow. [flow] emits the source's value, passed through [transform], each time either of the two changes.
 */
class StateLoader<T, S>(
    val source: Flow<T>,
    val state: Flow<S>,
    val transform: (T) -> T,
) {
    val flow: Flow<T> = combine(source, state) { value, _ -> transform(value) }
}
