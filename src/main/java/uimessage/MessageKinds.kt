package uimessage

import loan.event.DefaultMessage
import loan.event.MessageComponent
import loan.event.ResultKind

/** A response shown as a dialog: the app's default message kind (ShowErrorMessage's dialog). */
val DialogType: ResultKind = DefaultMessage

/** A response that moves the screen on: the success message kind (loan.event.MessageComponent). */
val MessageActionType: ResultKind = MessageComponent
