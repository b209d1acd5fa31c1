package payment

/**
 * The mapper mobile.banking.flow.StateMappingCollector's kind 13 runs on the wallet collection
 * answer: the wallet list's state mapper (the collection becomes the list's success state).
 */
internal typealias PaymentResponseMapper = app.wallet.balance.WalletListStateMapper
