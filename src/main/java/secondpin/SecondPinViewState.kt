package secondpin

/** The second-PIN screen's view state under the name ScreenLambda case 2 casts to. */
typealias SecondPinViewState = IssueCardSecondPinAction
