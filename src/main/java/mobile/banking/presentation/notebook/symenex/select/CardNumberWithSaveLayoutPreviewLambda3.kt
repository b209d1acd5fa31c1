package mobile.banking.presentation.notebook.symenex.select

//region CardNumberWithSaveLayoutPreview Non-Extracted
@Suppress("ktlint")
private object CardNumberWithSaveLayoutPreviewLambda3 : Function0<Unit> {
  /**
   * Does nothing when the preview action fires.
   */
  override fun invoke() {
    // Preview action: no-op.
  }
}
//endregion
