/*
 * Three-Int callback whose invoke discards the start, end and day values.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter

internal object ScreenFilterPreviewIntsChange5 : (Int, Int, Int) -> Unit {
    override fun invoke(startTimeTemp: Int, endTimeTemp: Int, dayTemp: Int) {
    }
}
