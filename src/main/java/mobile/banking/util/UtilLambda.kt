package mobile.banking.util

/**
 * Written from its caller (app.ui.screens.ScreenContentLambda's installment sheet, kind 28): the
 * bottom sheet's confirmStateChange predicate. It lets every change through, as the sheet state's
 * own default predicate does.
 */
class UtilLambda(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = true
}
