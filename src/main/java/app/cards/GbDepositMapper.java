package app.cards;

/**
 * Deposit mapper that AppModule.provideGbDepositMapper builds; nothing reads it, so it holds no fields or methods.
 */
public final class GbDepositMapper {
}
