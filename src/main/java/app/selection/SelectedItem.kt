package app.selection

/** An item the user picked, handed as it is to the picker's callback (SwitchLambda 14). */
class SelectedItem
