package app.state

import loan.event.ResultKind

/**
 * The message is shown in place on the screen, beside the field it is about (ResponseMapper kind 18's empty result),
 * neither in a dialog nor as a toast.
 */
object InlineUiComponent : ResultKind() {
    override fun toString(): String = "Inline"
}
