package mapper

/**
 * Mapper for the register flow's personal primitive information reply that the DI graph builds and
 * TelroNixRepository holds; nothing on it is called.
 */
class PersonalPrimitiveInformationMapper
