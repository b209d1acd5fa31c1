package loan.event

/**
 * The message is shown briefly as a toast.
 */
object EmptyMessage : ResultKind() {
    override fun toString(): String = "Toast"
}
