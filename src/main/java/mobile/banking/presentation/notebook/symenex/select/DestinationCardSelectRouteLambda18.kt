package mobile.banking.presentation.notebook.symenex.select

//region DestinationCardSelectRoute Non-Extracted
@Suppress("ktlint")
private object DestinationCardSelectRouteLambda18 : Function0<Unit> {
  /**
   * Used where no handler is passed, so nothing runs.
   */
  override fun invoke() {
    // Default action: no-op.
  }
}
//endregion
