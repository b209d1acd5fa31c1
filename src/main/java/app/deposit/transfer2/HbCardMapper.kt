package app.deposit.transfer2

/**
 * Card mapper of the deposit transfer that AppModule.provideHbCardMapper builds; nothing reads it, so it has no members.
 */
class HbCardMapper
