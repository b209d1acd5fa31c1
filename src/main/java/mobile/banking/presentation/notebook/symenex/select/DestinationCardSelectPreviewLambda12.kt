package mobile.banking.presentation.notebook.symenex.select

//region DestinationCardSelectPreview Non-Extracted
@Suppress("ktlint")
private object DestinationCardSelectPreviewLambda12 : Function1<Long, Unit> {
  /**
   * Ignores the given value, so the preview needs no handler for it.
   */
  override fun invoke(value: Long) {
    // Preview callback: no-op for design-time render.
  }
}
//endregion
