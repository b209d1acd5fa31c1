package app.picker

/**
 * Callback of the time sheet's OK action: the hour and minute strings the picker holds
 * (app.picker.ui.TimePicker's hour and minute values).
 */
typealias OnMilitaryDone = (hour: String, minute: String) -> Unit
