package cardguide;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.singletons.NavComposableSingletons;

/**
 * Content of the issue-new-card guide destination (NavComposableSingletons 16: the card rules
 * page under its guide title), built once per class load with its fixed key.
 */
public abstract class IssueNewCardGuideContent {
    public static final ComposableLambda content =
            ComposableLambdaKt.composableLambdaInstance(-2019151056, false, new NavComposableSingletons(16));
}
