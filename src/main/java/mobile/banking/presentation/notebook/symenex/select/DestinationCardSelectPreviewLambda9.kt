package mobile.banking.presentation.notebook.symenex.select

//region DestinationCardSelectPreview Non-Extracted
@Suppress("ktlint")
private object DestinationCardSelectPreviewLambda9 : Function2<Int, Int, Unit> {
  /**
   * Ignores both page arguments, so paging in the preview triggers nothing.
   */
  override fun invoke(currentPage: Int, total: Int) {
    // Preview callback: no-op for design-time render.
  }
}
//endregion
