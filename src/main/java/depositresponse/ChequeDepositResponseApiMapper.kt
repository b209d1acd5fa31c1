package depositresponse

/**
 * Mapper for the cheque deposit reply that RenlaDorRepository holds; MelriLorCoroutine reads the
 * reply itself, so nothing on it is called.
 */
class ChequeDepositResponseApiMapper
