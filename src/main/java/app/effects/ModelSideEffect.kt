package app.effects

import app.composables2.BaseViewModel2

/**
 * A screen's side effect over its view model, chosen by [kind]: kind 7 (the source card filter's
 * response effect) drops the handled response from the model's queue, as WaitingAuthenticationRoute's
 * SideEffect(model::removeFirstEvent) does.
 */
class ModelSideEffect(val model: BaseViewModel2<*>, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            7 -> model.removeFirstEvent()
        }
    }
}
