package mobile.banking.presentation.notebook.symenex.select

import androidx.compose.ui.text.input.TextFieldValue

//region DestinationCardSelectPreview Non-Extracted
@Suppress("ktlint")
private object DestinationCardSelectPreviewLambda1 : Function1<List<TextFieldValue>, Unit> {
  /**
   * Accepts the list of field values and ignores it, so the preview needs no backing state.
   */
  override fun invoke(it: List<TextFieldValue>) {
    // Preview callback: no-op for design-time render.
  }
}
//endregion
