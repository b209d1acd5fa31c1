package app.deposit.transfer2

/**
 * Deposit mapper of the deposit transfer that AppModule.provideHbDepositMapper builds; nothing reads it, so it has no members.
 */
class HbDepositMapper
