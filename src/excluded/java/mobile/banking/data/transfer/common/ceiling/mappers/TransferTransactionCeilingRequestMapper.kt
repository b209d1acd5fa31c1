package mobile.banking.data.transfer.common.ceiling.mappers

import javax.inject.Inject

/**
 * Injected into TransferCeilingRepositoryImpl, which applies no mapping through it (its API service
 * takes the domain request); it holds no members for that reason.
 */
class TransferTransactionCeilingRequestMapper @Inject constructor()
