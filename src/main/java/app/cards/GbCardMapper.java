package app.cards;

/**
 * Card mapper that AppModule.provideGbCardMapper builds; nothing reads it, so it holds no fields or methods.
 */
public final class GbCardMapper {
}
