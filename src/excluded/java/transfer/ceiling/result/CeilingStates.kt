package transfer.ceiling.result

/** Ceiling inquiry of the source (own) account. */
object SelfCeiling : StateEvent()

/** Ceiling inquiry of the destination (another) account. */
object OtherCeiling : StateEvent()

/** Both ceilings are loading: the state the ceiling sheet starts with. */
object BothLoading : CloseableRegistry()

/** The own-account ceiling is loading. */
object SourceLoading : CloseableRegistry()

/** The other-account ceiling is loading. */
object DestinationLoading : CloseableRegistry()

/** The own-account ceiling inquiry failed. */
object SourceFailed : CloseableRegistry()

/** The other-account ceiling inquiry failed. */
object DestinationFailed : CloseableRegistry()
