/*
 * Appends suffix after the base body, with '#' before it and '#' passed to appendTwoStrings.
 * suffixCode is the constant 0.
 */
package app.message;

import app.actions.StringHelpers;

public final class SuffixedRequest extends BaseRequest2 {
    public static final int suffixCode = 0;
    public String suffix;

    @Override
    public final String getBody() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getBody());
        sb.append("#");
        return StringHelpers.appendTwoStrings(sb, this.suffix, "#");
    }
}
