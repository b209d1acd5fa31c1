/*
 * Immutable description of a stroke in a Lottie shape: animatable colour, opacity and width, a
 * dash list, cap and join styles, a miter limit and a hidden flag. createContent turns it into a
 * StrokeContent for a given drawable and layer, passing this model so the content can read these
 * fields.
 */
package stroke;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

import com.airbnb.lottie.k;
import com.airbnb.lottie.y_2;

import content.Content;
import com.airbnb.lottie.animation.content.StrokeContent;

import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;

public final class ShapeStroke implements ContentModel {
    public final String name;
    public final AnimatableColorValue color;

    public final ArrayList dashes;

    public final AnimatableFloatValue opacity;

    public final AnimatableFloatValue width;
    public final AnimatableColorValue colorAnimation;

    public final LineCap cap;

    public final LineJoin join;
    public final float miterLimit;
    public final boolean hidden;

    public ShapeStroke(String name, AnimatableColorValue color, ArrayList dashes, AnimatableFloatValue opacity, AnimatableFloatValue width, AnimatableColorValue colorAnimation, LineCap cap, LineJoin join, float miterLimit, boolean hidden) {
        super();
        this.name = name;
        this.color = color;
        this.dashes = dashes;
        this.opacity = opacity;
        this.width = width;
        this.colorAnimation = colorAnimation;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(y_2 drawable, k composition, BaseLayer layer) {
        // Nothing is cached; every call returns a new StrokeContent.
        return new StrokeContent(drawable, layer, this);
    }
}
