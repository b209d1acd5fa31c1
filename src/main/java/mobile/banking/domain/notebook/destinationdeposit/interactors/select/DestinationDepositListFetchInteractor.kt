package mobile.banking.domain.notebook.destinationdeposit.interactors.select

import javax.inject.Inject

/**
 * The destination-deposit list fetch that OperationAfterSuccessLoginUseCase holds; no member of it is
 * called anywhere in the tree.
 */
class DestinationDepositListFetchInteractor @Inject constructor()
