/*
 * Small static helpers that build text by concatenation, add camera surface configurations to
 * SurfaceCombination lists, and do simple integer or float arithmetic. Several helpers append to a
 * StringBuilder supplied by the caller and return its full contents, so that builder keeps what
 * was added. The SurfaceCombination helpers return a new empty combination, so a caller can fill
 * one combination, add it to the list and carry on with the next.
 */
package app.actions;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import common.dispatch.GenericHandler;

import mobile.banking.util.DialogUtil;
import mobile.module.compose.components.picker.api.PersianPickerDate;

import app.repository.GeneralRepository;

public abstract class StringHelpers {
    /**
     * Returns the builder rather than a String so the caller can keep appending. A null first
     * argument throws from the StringBuilder(String) constructor, while later nulls are appended
     * as "null".
     */
    public static StringBuilder buildFiveStrings(String string, String string2, String string3, String string4, String string5) {
        return new StringBuilder(string).append(string2).append(string3).append(string4).append(string5);
    }
    /**
     * Adds both configs to the same combination, the first type and size pair before the second.
     */
    public static void addTwoSurfaceConfigs(ConfigType configType, ConfigSize configSize, SurfaceCombination surfaceCombination, ConfigType configType2, ConfigSize configSize2) {
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
    }
    /**
     * Plain int addition, so overflow wraps around: `sumFour(Integer.MAX_VALUE, 1, 0, 0)` gives
     * `Integer.MIN_VALUE`.
     */
    public static int sumFour(int value, int value2, int value3, int value4) {
        return value + value2 + value3 + value4;
    }
    public static String joinTwoStrings(String str, String str2) {
        return str + str2;
    }

    /** Three strings joined in order (ButtonTextColor's label), as joinTwoStrings joins two. */
    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }
    /**
     * Subtracts the second value, multiplies by the third and then adds the fourth: `(5 - 1) * 2 +
     * 3` gives 11.
     */
    public static float scaleAndOffsetFloat(float x, float scale, float scale2, float offset) {
        return (x - scale) * scale2 + offset;
    }
    /**
     * Integer division truncates toward zero, so `(7 - 1) / 4 + 2` gives 3, not 3.5. A zero
     * `scale2` throws ArithmeticException.
     */
    public static int divideAndOffsetInt(int value, int scale, int scale2, int offset) {
        return (value - scale) / scale2 + offset;
    }
    /**
     * Does two separate steps: it adds the config to the first combination and appends the second
     * combination, not the first, to the list. It then returns a fresh empty combination for the
     * caller to fill next.
     */
    public static SurfaceCombination addConfigAndCombination(
            ConfigType configType1,
            ConfigSize configSize1,
            SurfaceCombination surfaceCombination1,
            ArrayList combinations,
            SurfaceCombination surfaceCombination2)
    {
        surfaceCombination1.addSurfaceConfig(SurfaceConfig.create(configType1, configSize1));
        combinations.add(surfaceCombination2);
        return new SurfaceCombination();
    }

    /**
     * The returned combination is new and empty; the one passed in stays in the list as it was.
     */
    public static SurfaceCombination addCombinationToList(ArrayList combinations, SurfaceCombination surfaceCombination) {
        combinations.add(surfaceCombination);
        return new SurfaceCombination();
    }

    /**
     * Counts from the end, so index 1 is the last element. For a list of three, index 1 reads
     * position 2. Index 0, or an index larger than the size, throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int index, List<?> list) {
        return list.get(list.size() - index);
    }

    /**
     * The int goes after the text even though it is the first parameter: `(5, "id")` gives "id5".
     */
    public static String appendIntToString(int value, String str) {
        return new StringBuilder(str).append(value).toString();
    }

    /**
     * The value sits between the two strings: `(7, "[", "]")` gives "[7]".
     */
    public static String joinIntWithStrings(int value, String prefix, String suffix) {
        return new StringBuilder(prefix)
                .append(value)
                .append(suffix)
                .toString();
    }

    // Append a long to StringBuilder then append a String to StringBuilder and return full string
    public static String appendLongAndString(long value, String text, StringBuilder sb) {
        // The caller's builder is changed, and whatever it already held stays at the front of the
        // result.
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    public static String appendExceptionMessage(Exception e, StringBuilder stringBuilder) {
        // A null exception message is appended as the text "null".
        stringBuilder.append(e.getMessage());
        return stringBuilder.toString();
    }

    public static String joinStrings(String str1, String str2) {
        // A null `str1` throws from the constructor, while a null `str2` becomes "null".
        return new StringBuilder(str1).append(str2).toString();
    }

    public static String joinThreeStrings(String str1, String str2, String str3) {
        return new StringBuilder(str1).append(str2).append(str3).toString();
    }

    public static String joinFourStrings(String str1, String str2, String str3, String str4) {
        return new StringBuilder(str1).append(str2).append(str3).append(str4).toString();
    }

    public static String joinFiveStrings(String str1, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str1).append(str2).append(str3).append(str4).append(str5).toString();
    }
    public static String appendListAndString(String suffix, List<?> list, StringBuilder builder) {
        // The list is appended through its string form, so a list of a and b adds "[a, b]" before
        // the suffix.
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The number is appended before the character, so `(sb, 4, '%')` adds "4%".
     */
    public static String appendIntAndChar(StringBuilder builder, int number, char character) {
        builder.append(number);
        builder.append(character);
        return builder.toString();
    }
    /**
     * The float is appended before the suffix even though the suffix is the second parameter; 1.5f
     * appends as "1.5".
     */
    public static String appendFloatAndString(StringBuilder builder, String suffix, float number) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * As above, the int is appended before the text even though it is the last parameter.
     */
    public static String appendIntAndString(StringBuilder builder, String text, int number) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }
    public static String appendTwoStrings(StringBuilder builder, String text1, String text2) {
        builder.append(text1);
        builder.append(text2);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String text1, String text2, String text3) {
        builder.append(text1);
        builder.append(text2);
        builder.append(text3);
        return builder.toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean condition, char character) {
        // The boolean is appended as "true" or "false".
        builder.append(condition);
        builder.append(character);
        return builder.toString();
    }
    public static String appendBooleanAndString(StringBuilder builder, boolean condition, String suffix) {
        builder.append(condition);
        builder.append(suffix);
        return builder.toString();
    }


    public static String displayTextOf(GenericHandler generic) {
        // Formats the millisecond value read from the handler with DialogUtil's time format.
        return DialogUtil.formatTime(generic.getTimeMillis());
    }

    /** A date picker's date as its text, year/month/day (the form the identify-info screen sends). */
    public static String displayTextOf(PersianPickerDate date) {
        return date.getDateWithSlash();
    }
    /**
     * Appends the size of the given repository to the provided StringBuilder and returns the resulting string.
     *
     * @param list repository to get the size from
     * @param builder StringBuilder to append the size to
     * @return resulted string from the provided StringBuilder
     */
    public static String appendSizeOf(GeneralRepository list, StringBuilder builder) {
        builder.append(list.size());
        return builder.toString();
    }

    /**
     * Same content as `joinIntWithStrings`, but the builder is returned unfinished so more can be
     * appended.
     */
    public static StringBuilder buildIntAndTwoStrings(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    /**
     * Strings and ints alternate in parameter order: `("a", 1, "b", 2, "c")` builds "a1b2c".
     */
    public static StringBuilder buildMixedFive(String str1, int num1, String str2, int num2, String str3) {
        return new StringBuilder(str1).append(num1).append(str2).append(num2).append(str3);
    }

    /**
     * Returns the builder, unlike `joinThreeStrings`, which returns the finished String.
     */
    public static StringBuilder buildThreeStrings(String str1, String str2, String str3) {
        return new StringBuilder(str1).append(str2).append(str3);
    }
}
