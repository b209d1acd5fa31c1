package mobile.module.compose.widgets

import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.widgets.PresetLists
import mobile.module.compose.theme.MobileBankRadius

/** Segment lengths of the deposit number fields (JCDepositNumberView). */
object DepositNumberConst {
    /** One segment of up to 30 characters, the cap of the single field's own pattern (1 to 30). */
    @Suppress("UNCHECKED_CAST")
    val SEPAH_DEPOSIT_NUMBER_ITEM_LENGTH: List<Int> = PresetLists.largeSteps as List<Int>
}

/** The deposit number fields' default corner shape, as each field of JCDepositNumberView draws it. */
val RoundedCornerShapeDefault = RoundedCornerShape(MobileBankRadius.defaultRadius)
