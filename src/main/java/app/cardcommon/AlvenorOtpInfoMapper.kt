package app.cardcommon

/**
 * Mapper of the alvenor OTP information that the DI graph builds as a singleton (ServiceFactory 126);
 * nothing in the tree reads it, so it has no members.
 */
class AlvenorOtpInfoMapper
