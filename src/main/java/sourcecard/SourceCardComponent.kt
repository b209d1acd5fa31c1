package sourcecard

/** The source-card component a factory module is bound for (ActionLambda2's two-argument constructor; not stored). */
class SourceCardComponent

/** What the source-card picker tells its view model when a selection dialog is cancelled (ActionLambda2 kind 9). */
sealed interface SourceCardEvent

/** The primary card's selection dialog was cancelled. */
object PrimaryCardCancelled : SourceCardEvent

/** The secondary card's selection dialog was cancelled. */
object SecondaryCardCancelled : SourceCardEvent
