package filecache

/**
 * The payload mobile.banking.flow.StateMappingCollector's kind 13 (the wallet collection request,
 * app.wallet.balance.CollectionRequestFlow) is built with: the wallet screens' request event.
 */
typealias FileDiskCache = mobile.banking.domain.wallet.state.WalletStateEvent
