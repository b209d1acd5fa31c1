package common

/**
 * Written from its caller (the notebook search body, ScreenContentLambda's third screen, kind 14):
 * the retry button of the content state, handing the state that is shown to [action] again.
 */
class RetryClickLambda(
    private val kind: Int,
    private val action: Function1<*, *>,
    private val state: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as (Any?) -> Any?).invoke(state)
    }
}
