package mobile.banking.presentation.notebook.symenex.select

//region DestinationCardSelectPreview Non-Extracted
@Suppress("ktlint")
private object DestinationCardSelectPreviewLambda15 : Function1<Boolean, Unit> {
  /**
   * Ignores the flag, so changing it in the preview does nothing.
   */
  override fun invoke(value: Boolean) {
    // Preview callback: no-op for design-time render.
  }
}
//endregion
