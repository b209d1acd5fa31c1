package state

import app.model.AbstractModel

/**
 * Account converter: the view state while a conversion runs (its result mapper's loading marker);
 * the convert button shows its loading spinner for it.
 */
object LoadingModel : AbstractModel()
