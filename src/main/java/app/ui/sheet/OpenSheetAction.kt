package app.ui.sheet

/**
 * ScreenContentLambda kind 0's sheet clicks (the cheque reminder filter's type and bank sheets):
 * the keyboard goes down, then the sheet opens in the screen's scope, as SheetActionLauncher does
 * for every id (the same scope, keyboard controller, sheet state and id, in that order).
 */
typealias OpenSheetAction = SheetActionLauncher
