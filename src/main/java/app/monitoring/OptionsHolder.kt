package app.monitoring

import io.sentry.SentryOptions

/**
 * Holds the monitoring options whose outbox path ComponentHolder's fire-and-forget sender
 * factory reads; it adds no behaviour of its own.
 */
class OptionsHolder(val options: SentryOptions)
