package mobile.banking.presentation.notebook.symenex.select

//region CardNumberWithSaveLayoutPreview Non-Extracted
@Suppress("ktlint")
private object CardNumberWithSaveLayoutPreviewLambda2 : Function1<Boolean, Unit> {
  /**
   * Ignores the flag, so toggling it in the preview changes nothing.
   */
  override fun invoke(value: Boolean) {
    // Preview callback: no-op for design-time render.
  }
}
//endregion
