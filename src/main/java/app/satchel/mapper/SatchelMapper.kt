package app.satchel.mapper

/**
 * Satchel mapper (R8 kind form: ServiceComponent.createSatchelUseCase builds kinds 1 and 0 and
 * drops them at once), so it holds only its kind.
 */
class SatchelMapper(val kind: Int)
