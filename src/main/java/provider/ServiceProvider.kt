package provider

/**
 * Written from its caller (app.deposit.fetch.FlowOperator arity 13, the IBAN removal): the holder of
 * the service a notebook step calls through (there the IBAN service that deactivates the IBAN).
 */
class ServiceProvider(@JvmField val service: Any?)
