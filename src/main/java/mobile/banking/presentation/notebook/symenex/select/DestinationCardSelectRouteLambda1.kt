package mobile.banking.presentation.notebook.symenex.select

//region DestinationCardSelectRoute Non-Extracted
@Suppress("ktlint")
private object DestinationCardSelectRouteLambda1 : Function1<String, Unit> {
  /**
   * Used where no handler is passed, so the string is dropped.
   */
  override fun invoke(value: String) {
    // Default callback: no-op.
  }
}
//endregion
