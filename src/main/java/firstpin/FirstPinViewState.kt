package firstpin

/** The first-PIN screen's view state under the name ScreenLambda case 1 casts to. */
typealias FirstPinViewState = IssueCardFirstPinAction
