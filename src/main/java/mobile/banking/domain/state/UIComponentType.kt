package mobile.banking.domain.state

/**
 * How a state's message is shown to the user.
 */
sealed class UIComponentType {
    object Toast : UIComponentType()
    object Dialog : UIComponentType()
    object CustomDialog : UIComponentType()
    object None : UIComponentType()
}
