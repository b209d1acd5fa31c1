package app.cards;

/**
 * Transfer mapper that AppModule.provideGbTransferMapper builds; nothing reads it, so it holds no fields or methods.
 */
public final class GbTransferMapper {
}
