package app.ui.dimens

import app.theme.PaddingDp

/**
 * Spacing values the item picker reads, as plain dp numbers (ItemPicker multiplies them and turns
 * the result into dp). Written from its caller: the picker spacing is the 8 dp the neighbouring
 * date picker's wheel box uses (PaddingDp.padding8).
 */
object SpacingDpHolder {
    val pickerSpacing: Float = PaddingDp.padding8.value
}
