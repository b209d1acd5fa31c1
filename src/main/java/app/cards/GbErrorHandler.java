package app.cards;

/**
 * Error handler that AppModule.provideGbErrorHandler builds; nothing reads it, so it holds no fields or methods.
 */
public final class GbErrorHandler {
}
