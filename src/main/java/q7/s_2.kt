package q7

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The Sepah loan number's single field (jaltaro.JCLannoRaInsertWithSave): the first value of the
 * form's field list, as the notebook's JCLannoRaInsertWithSave hands JCSepahLoanNumber.
 */
object s_2 {
    @JvmStatic
    fun V(values: List<TextFieldValue>): TextFieldValue = values.first()

    /**
     * A list handed on to a callback (app.data.loaders.CaseInvoker kind 1): a read-only copy, so the callback
     * keeps the items as they were when it was called.
     */
    @JvmStatic
    fun x0(values: List<*>): List<Any?> = values.toList()
}
