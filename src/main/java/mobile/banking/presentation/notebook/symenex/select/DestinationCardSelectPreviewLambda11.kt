package mobile.banking.presentation.notebook.symenex.select

import mobile.core.model.notebook.DestinationCardDomainEntity

//region DestinationCardSelectPreview Non-Extracted
@Suppress("ktlint")
private object DestinationCardSelectPreviewLambda11 : Function1<DestinationCardDomainEntity, Unit> {
  /**
   * Ignores the given card entity, so acting on a card in the preview has no effect.
   */
  override fun invoke(it: DestinationCardDomainEntity) {
    // Preview callback: no-op for design-time render.
  }
}
//endregion
