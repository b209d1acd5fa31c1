package transfer.ceiling.result

/** Ceiling inquiry of the source (own) account; as the view model's state event it is keyed by its name, has no
 * text of its own (a failure shows the server's message) and may be retried from the sheet. */
object SelfCeiling : StateEvent(), loan.event.StateEvent {
    override fun getMessage(): String? = null
    override fun getDetail(): String = "SelfCeiling"
    override fun isRecoverable(): Boolean = true
}

/** Ceiling inquiry of the destination (another) account; as the view model's state event it is keyed by its name, has no
 * text of its own (a failure shows the server's message) and may be retried from the sheet. */
object OtherCeiling : StateEvent(), loan.event.StateEvent {
    override fun getMessage(): String? = null
    override fun getDetail(): String = "OtherCeiling"
    override fun isRecoverable(): Boolean = true
}

/** Both ceilings are loading: the state the ceiling sheet starts with. */
object BothLoading : TransferCeilingResult()

/** The own-account ceiling is loading. */
object SourceLoading : TransferCeilingResult()

/** The other-account ceiling is loading. */
object DestinationLoading : TransferCeilingResult()

/** The own-account ceiling inquiry failed. */
object SourceFailed : TransferCeilingResult()

/** The other-account ceiling inquiry failed. */
object DestinationFailed : TransferCeilingResult()
