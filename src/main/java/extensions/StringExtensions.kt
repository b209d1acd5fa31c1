package extensions

/** True for a string that is neither null nor empty (app.evvador.EvvaDorComposables' delete question). */
fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
