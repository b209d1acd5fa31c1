package mobile.banking.presentation.notebook.symenex.select

import androidx.compose.ui.text.input.TextFieldValue

//region DestinationCardSelectPreview Non-Extracted
@Suppress("ktlint")
private object DestinationCardSelectPreviewLambda7 : Function1<TextFieldValue, Unit> {
  /**
   * Ignores the single field value, so typing in the preview updates no state.
   */
  override fun invoke(it: TextFieldValue) {
    // Preview callback: no-op for design-time render.
  }
}
//endregion
