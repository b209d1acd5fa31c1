package app.cards;

/**
 * Request handler that AppModule.provideGbRequestHandler builds; nothing reads it, so it holds no fields or methods.
 */
public final class GbRequestHandler {
}
