package loan.event

/**
 * The display kind of a notebook operation's success message (DepositStatusResolver). How it is
 * shown is told nowhere; screens that know no such kind show it as their default message.
 */
object MessageComponent : ResultKind() {
    override fun toString(): String = "Message"
}
