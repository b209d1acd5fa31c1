package app.card.flow2

import mobile.banking.data.card.common.SourceCardRepositoryImpl
import mobile.banking.util.MobileUtil
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.viewmodel.CoroutineHelper as ActivityResultHelper
import mobile.core.model.card.common.SourceCardResponseDomainModel
import wallet.state.WalletState

internal suspend fun syncCardResults(
    viewModel: SourceCardRepositoryImpl,
    cardMap: Map<String, SourceCardResponseDomainModel>?
) {
    if (!AppUtils.isLoggedIn()) {
        val currentUser = MobileUtil.getCoreMobileNumber()
        // A card registered under another mobile number needs a sync first
        val syncNeeded = cardMap?.values?.toList()?.firstOrNull {
            it?.zaltanoHubCardIndex?.isEmpty() == false &&
                it?.zaltanoHubMobileNumber != currentUser &&
                !BankingUtils.isSpecialCardPrefix(it?.cardNumber)
        } != null

        if (syncNeeded) {
            ActivityResultHelper.withContext(viewModel.scope) {
                cardSyncBlock(viewModel)
            }
        }
    }

    // The cursor key is used only when logged out; otherwise the fallback gets null.
    val identifier = if (!AppUtils.isLoggedIn()) viewModel.sourceCardService.loadZaltanoPublicKey() else null

    // Each card's e2 is set before it is stored in itemsById, so the shared registry holds the
    // updated value.
    if (WalletState.itemsById == null && cardMap != null) WalletState.itemsById = LinkedHashMap()
    cardMap?.values?.forEach {
        it?.zaltanoActivationState = viewModel.sourceCardService.getZaltanoActivationState(it, identifier)
        WalletState.itemsById?.put(it?.cardNumber, it)
    }

    viewModel.cardRepository.updateRenveLor(cardMap)
}

/**
 * The block syncCardResults runs when a hub card of another mobile number is in the list: ClearCardLambda, the
 * suspend lambda over the store, which drops the hub key stored for the current token.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun cardSyncBlock(viewModel: SourceCardRepositoryImpl): Any? =
    (ClearCardLambda(viewModel.cardRepository, null) as suspend () -> Any?)()
