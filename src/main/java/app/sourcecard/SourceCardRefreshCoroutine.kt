/*
 * Triggers a card sync through the shared store's syncCards and adds nothing else.
 */
package app.sourcecard

class SourceCardRefreshCoroutine(
    private val dependencies: SourceCardDependencies,
) {
    suspend fun refresh() {
        dependencies.repository.syncCards()
    }
}
