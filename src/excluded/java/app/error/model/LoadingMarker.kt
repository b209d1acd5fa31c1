package app.error.model

/**
 * The result a flow emits before its call finishes, so collectors can show progress.
 */
object LoadingMarker : SealedMarker() {
    override fun toString(): String = "Loading"
}
