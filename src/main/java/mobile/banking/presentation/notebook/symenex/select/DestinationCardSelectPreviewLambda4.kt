package mobile.banking.presentation.notebook.symenex.select

//region DestinationCardSelectPreview Non-Extracted
@Suppress("ktlint")
private object DestinationCardSelectPreviewLambda4 : Function0<Unit> {
  /**
   * Does nothing when the preview action fires.
   */
  override fun invoke() {
    // Preview action: no-op.
  }
}
//endregion
