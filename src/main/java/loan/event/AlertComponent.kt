package loan.event

/**
 * The message is shown as an alert through the activity (DialogUtil.showMessage), typed by its
 * message type.
 */
object AlertComponent : ResultKind() {
    override fun toString(): String = "Alert"
}
