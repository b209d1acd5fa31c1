package logging

/** How much NetworkLoggingInterceptor logs: nothing, or each request and response with its body. */
enum class LogLevel {
    NONE,
    BODY,
}
