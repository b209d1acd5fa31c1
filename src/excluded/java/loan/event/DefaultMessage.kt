package loan.event

/**
 * The message is shown in a dialog that stays until the user confirms it.
 */
object DefaultMessage : ResultKind() {
    override fun toString(): String = "Dialog"
}
