/*
 * Lists topic types and converts them to and from int codes 1 to 5, and to titles read from string
 * resources through a given Activity. fromCode and getCode undo each other for codes 1 to 5, and
 * toString writes the code as text.
 */
package mobile.banking.enums;

import android.app.Activity;

import mob.banking.android.R;

public enum TopicType {
    Suggestion,
    Censure,
    Thank,
    Question,
    Other;

    /**
     * Any code outside 1 to 5, such as 0 or 9, falls back to Suggestion, the same constant as code
     * 1.
     */
    public static TopicType fromCode(int code) {
        switch (code) {
            case 1:
                return Suggestion;
            case 2:
                return Censure;
            case 3:
                return Thank;
            case 4:
                return Question;
            case 5:
                return Other;
            default:
                return Suggestion;
        }
    }

    /**
     * Needs a live Activity to read string resources; each of the five constants maps to its own
     * title string.
     */
    public final String getTopicTypeTitle(Activity activity) {
        switch (this) {
            case Suggestion:
                return activity.getString(R.string.topicTypeSuggestion);
            case Censure:
                return activity.getString(R.string.topicTypeCensure);
            case Thank:
                return activity.getString(R.string.topicTypeThank);
            case Question:
                return activity.getString(R.string.topicTypeQuestion);
            case Other:
                return activity.getString(R.string.topicTypeOther);
            default:
                return activity.getString(R.string.topicTypeAll);
        }
    }

    /**
     * The codes mirror fromCode, so fromCode(getCode()) gives back the same constant, e.g. Thank
     * gives 3 and 3 gives Thank.
     */
    public final int getCode() {
        if (this == Suggestion)
            return 1;
        else if (this == Censure)
            return 2;
        else if (this == Thank)
            return 3;
        else if (this == Question)
            return 4;
        else if (this == Other)
            return 5;
        else
            return 1;
    }

    @Override
    public final String toString() {
        // For example, Question becomes "4".
        return String.valueOf(getCode());
    }
}
