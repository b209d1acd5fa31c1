package app.selection2

/** An entry the user picked, handed as it is to the picker's callback (SwitchLambda 15). */
class SelectedEntry
