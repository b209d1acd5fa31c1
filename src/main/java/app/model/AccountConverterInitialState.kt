package app.model

/**
 * The account converter's state before any conversion, and after the result sheet is closed.
 */
object AccountConverterInitialState : AbstractModel()
