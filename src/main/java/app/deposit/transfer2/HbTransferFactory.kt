package app.deposit.transfer2

/**
 * Transfer factory of the deposit transfer that AppModule.provideHbTransferFactory builds; nothing reads it, so it has no members.
 */
class HbTransferFactory
