package q7

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The Sepah loan number's single field (jaltaro.JCLannoRaInsertWithSave): the first value of the
 * form's field list, as the notebook's JCLannoRaInsertWithSave hands JCSepahLoanNumber.
 */
object s_2 {
    @JvmStatic
    fun V(values: List<TextFieldValue>): TextFieldValue = values.first()
}
