/*
 * One int field serves two unrelated callers. a parses a Lottie gradient color array into a
 * GradientColor, and precompute gives BouncyCastle a WNafPreCompInfo whose configured width is
 * that same field. In a, count is the number of color stops, or -1 to take it from the array
 * length. a writes that number back into count, so a later parse on the same instance, and
 * precompute, see whatever value the last parse left. Colors are built from four-value stops
 * first, and any trailing position and opacity pairs are then merged into them.
 */
package app.banking.model;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.image.StatusException;

import mobile.banking.viewmodel.ActivityResultHelper;

import o0.f0_2;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;
import org.bouncycastle.math.ec.WNafPreCompInfo;

public final class ScrollState2 implements PreCompCallback, f0_2 {
    public int count;
    public ScrollState2(int i) {
        this.count = i;
    }
    /**
     * Leaves count at 0, not the -1 that makes a take the stop count from the data.
     */
    public ScrollState2() {
    }

    @Override
    public Object a(JsonReader reader, float scale) throws IOException {
        ArrayList arrayList = new ArrayList();
        // The values may be wrapped in a JSON array or may be bare numbers at the reader's
        // position, and begin and end are called only for the array form, so both forms read the
        // same way.
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            arrayList.add(Float.valueOf((float) reader.nextDouble()));
        }
        // A single color given as position 1 with r, g and b becomes two identical stops at 0 and
        // 1: for example, [1, 0.2, 0.4, 0.6] turns into [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6].
        if (arrayList.size() == 4 && ((Float) arrayList.get(0)).floatValue() == 1.0f) {
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add((Float) arrayList.get(1));
            arrayList.add((Float) arrayList.get(2));
            arrayList.add((Float) arrayList.get(3));
            // This overwrites the count passed to the constructor, and the new value stays for
            // later calls.
            this.count = 2;
        }
        if (isArray) {
            reader.endArray();
        }
        // For example, 12 values give 3 color stops, and 14 values give 3 color stops followed by
        // one opacity pair.
        if (this.count == -1) {
            this.count = arrayList.size() / 4;
        }
        int i = this.count;
        float[] positions = new float[i];
        int[] colors = new int[i];
        // Red and green carry over between the four values of a stop until the blue value
        // completes the color at alpha 255; each channel is scaled from 0 to 1 up to 0 to 255 and
        // truncated, so 0.5 becomes 127.
        int red = 0;
        int green = 0;
        for (int i2 = 0; i2 < this.count * 4; i2++) {
            int i3 = i2 / 4;
            double doubleValue = ((Float) arrayList.get(i2)).floatValue();
            int i4 = i2 % 4;
            if (i4 != 0) {
                if (i4 != 1) {
                    if (i4 != 2) {
                        if (i4 == 3) {
                            colors[i3] = Color.argb(255, red, green, (int) (doubleValue * 255.0d));
                        }
                    } else {
                        green = (int) (doubleValue * 255.0d);
                    }
                } else {
                    red = (int) (doubleValue * 255.0d);
                }
            } else if (i3 > 0 && positions[i3 - 1] >= ((float) doubleValue)) {
                positions[i3] = ((float) doubleValue) + 0.01f;
            } else {
                positions[i3] = (float) doubleValue;
            }
        }
        GradientColor gradient = new GradientColor(positions, colors);
        // With no extra values the colors keep full opacity.
        if (arrayList.size() <= this.count * 4) {
            return gradient;
        }
        // The rest are position and opacity pairs: count 2 with 12 values leaves 4 values, which
        // make 2 opacity stops.
        int size = (arrayList.size() - (this.count * 4)) / 2;
        float[] opacityPositions = new float[size];
        float[] opacities = new float[size];
        int opacityIndex = 0;
        for (int i5 = this.count * 4; i5 < arrayList.size(); i5++) {
            // Parity on the absolute index works because count*4 is even, so each pair starts on
            // an even index.
            if (i5 % 2 == 0) {
                opacityPositions[opacityIndex] = (Float) arrayList.get(i5);
            } else {
                opacities[opacityIndex] = (Float) arrayList.get(i5);
                opacityIndex++;
            }
        }
        float[] mergedPositions = gradient.getPositions();
        if (mergedPositions.length != 0) {
            // This is a sorted merge of the color and opacity positions in which equal positions
            // are written once: colors [0, 1] with opacities [0, 0.5, 1] fill the buffer with [0,
            // 0.5, 1] and 2 duplicates.
            if (size != 0) {
                int length = mergedPositions.length + size;
                float[] merged = new float[length];
                int colorStop = 0;
                int opacityStop = 0;
                int duplicates = 0;
                for (int i6 = 0; i6 < length; i6++) {
                    float f = colorStop < gradient.getPositions().length ? gradient.getPositions()[colorStop] : Float.NaN;
                    float f2 = opacityStop < size ? opacityPositions[opacityStop] : Float.NaN;
                    if (Float.isNaN(f2) || f < f2) {
                        merged[i6] = f;
                        colorStop++;
                    } else if (Float.isNaN(f) || f2 < f) {
                        merged[i6] = f2;
                        opacityStop++;
                    } else {
                        // Same position in both lists: keep it once
                        merged[i6] = f;
                        colorStop++;
                        opacityStop++;
                        duplicates++;
                    }
                }
                // In that example the buffer of length 5 is cut to its first 3 entries.
                mergedPositions = duplicates != 0 ? Arrays.copyOf(merged, length - duplicates) : merged;
            }
        } else {
            // With no color positions, only the opacity positions are used.
            mergedPositions = opacityPositions;
        }
        int length2 = mergedPositions.length;
        int[] mergedColors = new int[length2];
        for (int i7 = 0; i7 < length2; i7++) {
            float f3 = mergedPositions[i7];
            int colorStopIndex = Arrays.binarySearch(positions, f3);
            int opacityStopIndex = Arrays.binarySearch(opacityPositions, f3);
            // This branch covers a position that is a color stop and that is not an opacity stop,
            // or is only the first one; the color keeps its RGB and takes its alpha from the
            // opacity stops.
            if (colorStopIndex >= 0 && opacityStopIndex <= 0) {
                int color = colors[colorStopIndex];
                // Fewer than two opacity stops, or a position at or before the first one, takes
                // the first opacity.
                if (size < 2 || f3 <= opacityPositions[0]) {
                    mergedColors[i7] = Color.argb((int) (opacities[0] * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                } else {
                    int lastOpacityStop = size - 1;
                    int stop = 1;
                    while (true) {
                        // At this point there are at least two stops, and the walk stops at the
                        // last one at the latest, so this throw is not reached.
                        if (stop >= size) {
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        float f4 = opacityPositions[stop];
                        if (f4 < f3 && stop != lastOpacityStop) {
                            stop++;
                        } else {
                            // Opacity stops 0 at 1.0 and 1 at 0.0 give a color stop at 0.25 a
                            // linear blend of 0.75, which is alpha 191.
                            float opacity = f4 <= f3 ? opacities[stop] : MiscUtils.lerp(opacities[stop - 1], opacities[stop], (f3 - opacityPositions[stop - 1]) / (f4 - opacityPositions[stop - 1]));
                            mergedColors[i7] = Color.argb((int) (opacity * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                            break;
                        }
                    }
                }
            } else {
                // When there is no exact match, the insertion point picks the next opacity stop.
                if (opacityStopIndex < 0) {
                    opacityStopIndex = -(opacityStopIndex + 1);
                }
                float adjustedAlpha = opacities[opacityStopIndex];
                // With fewer than two color stops, or at the first color position, colors[0] is
                // used as parsed, at alpha 255, and adjustedAlpha is not applied.
                if (this.count < 2 || f3 == positions[0]) {
                    mergedColors[i7] = colors[0];
                } else {
                    int lastColorStop = this.count - 1;
                    int stop = 1;
                    while (true) {
                        if (stop >= this.count) {
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        float f5 = positions[stop];
                        if (f5 < f3 && stop != lastColorStop) {
                            stop++;
                        } else {
                            // The fraction is how far the position lies between the two
                            // surrounding color stops: 0.5 between stops at 0 and 1 gives 0.5, and
                            // each channel of the two colors goes to
                            // ActivityResultHelper.interpolateColor with it.
                            float fraction = (f3 - positions[stop - 1]) / (f5 - positions[stop - 1]);
                            int previousColor = colors[stop - 1];
                            mergedColors[i7] = Color.argb((int) (adjustedAlpha * 255.0f), ActivityResultHelper.interpolateColor(fraction, Color.red(previousColor), Color.red(colors[stop])), ActivityResultHelper.interpolateColor(fraction, Color.green(previousColor), Color.green(colors[stop])), ActivityResultHelper.interpolateColor(fraction, Color.blue(previousColor), Color.blue(colors[stop])));
                            break;
                        }
                    }
                }
            }
        }
        // The merged stops replace the color-only gradient built earlier.
        return new GradientColor(mergedPositions, mergedColors);
    }

    @Override
    public PreCompInfo precompute(PreCompInfo state) {
        // Only a WNafPreCompInfo state is reused; null or any other type is treated as no earlier
        // state.
        WNafPreCompInfo existing = state instanceof WNafPreCompInfo ? (WNafPreCompInfo) state : null;
        // When the configured width already matches count, the existing object is returned and
        // only its countdown is reset.
        if (existing != null && existing.getConfWidth() == this.count) {
            setPromotionCountdown(existing, 0);
            return existing;
        }
        WNafPreCompInfo result = new WNafPreCompInfo();
        setPromotionCountdown(result, 0);
        result.setConfWidth(this.count);
        // When the width differs, the precomputed tables, twice and width are carried over, and
        // only the configured width changes.
        if (existing != null) {
            result.setPreComp(existing.getPreComp());
            result.setPreCompNeg(existing.getPreCompNeg());
            result.setTwice(existing.getTwice());
            result.setWidth(existing.getWidth());
        }
        return result;
    }

    /**
     * The library keeps WNafPreCompInfo's promotion countdown package-private (and its jar is
     * signed, so no bridge class can join its package): it is set through reflection.
     */
    private static void setPromotionCountdown(WNafPreCompInfo info, int value) {
        // The field is looked up by name on each call.
        try {
            java.lang.reflect.Field field = WNafPreCompInfo.class.getDeclaredField("promotionCountdown");
            field.setAccessible(true);
            field.setInt(info, value);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field becomes an unchecked IllegalStateException, which
            // precompute does not catch.
            throw new IllegalStateException(e);
        }
    }
}
