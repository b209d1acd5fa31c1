package stateinit

import androidx.compose.runtime.mutableStateOf

/**
 * The first value of a screen's saved flag (rememberSaveable's init; [kind] names the screen:
 * 13 the card transfer inquiry's force-refresh flag): a state holding false.
 */
class StateInitializer(private val kind: Int) : () -> Any {
    override fun invoke(): Any = mutableStateOf(false)
}
