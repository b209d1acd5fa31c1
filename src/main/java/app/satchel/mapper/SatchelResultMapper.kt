package app.satchel.mapper

/**
 * Satchel result mapper (R8 kind form: ServiceComponent.createSatchelUseCase builds kind 0 and
 * drops it), so it holds only its kind.
 */
class SatchelResultMapper(val kind: Int)
