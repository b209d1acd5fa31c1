package mobile.module.compose.widgets

import app.ui.widgets.NumberPresets

/**
 * Digit count of each part of a loan number, per bank (JCLoanNumber, JCResalatLoanNumber and
 * JCSepahLoanNumber read them). Written from its callers: the lists are the tree's NumberPresets,
 * paired with the banks as the loan view models pair them (SelectLannoRaViewModel,
 * UpsertDestLoanViewModel: REGULAR secondPreset, RESALAT firstPreset, SEPAH defaultCounts).
 */
object LoanNumberConst {
    val GENERAL_LOAN_NUMBER_ITEM_LENGTH: List<Int> = NumberPresets.secondPreset
    val RESALAT_LOAN_NUMBER_ITEM_LENGTH: List<Int> = NumberPresets.firstPreset
    val SEPAH_LOAN_NUMBER_ITEM_LENGTH: List<Int> = NumberPresets.defaultCounts
}
