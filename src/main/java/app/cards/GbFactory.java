package app.cards;

/**
 * Factory that AppModule.provideGbFactory builds; nothing reads it, so it holds no fields or methods.
 */
public final class GbFactory {
}
