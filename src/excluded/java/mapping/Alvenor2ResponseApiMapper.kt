package mapping

/**
 * Mapper for the second-step OTP reply of the internet package purchase that the DI graph builds
 * and CardRepository holds; nothing on it is called.
 */
class Alvenor2ResponseApiMapper
