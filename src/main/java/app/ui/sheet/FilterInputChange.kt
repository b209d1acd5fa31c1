package app.ui.sheet

import galnovik.PelmeLiaFilterUiModel

/**
 * ScreenContentLambda kind 0's input changes (the cheque reminder filter's from and to amounts,
 * cheque id and payee name, fields 0 to 3): TextFieldChangeHandler's work, with the screen's click
 * handler (which takes the changed filter model) as its delegate.
 */
@Suppress("UNCHECKED_CAST")
class FilterInputChange(
    onClick: Function1<*, *>,
    uiModel: PelmeLiaFilterUiModel,
    field: Int,
) : (Any?) -> Unit by TextFieldChangeHandler(onClick as (PelmeLiaFilterUiModel) -> Unit, uiModel, field)
