package mobile.banking.presentation.notebook.symenex.select

//region DestinationCardSelectRoute Non-Extracted
@Suppress("ktlint")
private object DestinationCardSelectRouteLambda20 : Function1<Long, Unit> {
  /**
   * Used where no handler is passed, so the value is dropped.
   */
  override fun invoke(value: Long) {
    // Default callback: no-op.
  }
}
//endregion
