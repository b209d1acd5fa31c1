package app.cards;

/**
 * Authorization interceptor that AppModule.provideAuthInterceptor builds; nothing reads it, so it holds no fields or methods.
 */
public final class AuthInterceptor {
}
