package app.ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;
import b4.MaterialShapeDrawable;

/**
 * Builds the view's outline, which drives its shadow and clipping, from the image's shape model.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final Rect outlineRect;
    public final ShapeableImageView shapeView;

    public ShapeOutlineProvider(ShapeableImageView shapeView) {
        this.shapeView = shapeView;
        this.outlineRect = new Rect();
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.shapeView;
        // Without a shape model the outline is left untouched.
        if (shapeableImageView.shapeAppearanceModel == null) {
            return;
        }
        // The shadow drawable is created once and reused for later outline requests.
        if (shapeableImageView.shadowDrawable == null) {
            shapeableImageView.shadowDrawable = new MaterialShapeDrawable(shapeableImageView.shapeAppearanceModel);
        }
        RectF rectF = shapeableImageView.destination;
        // Reusing one Rect avoids an allocation on every outline request.
        Rect rect = this.outlineRect;
        rectF.round(rect);
        shapeableImageView.shadowDrawable.setBounds(rect);
        shapeableImageView.shadowDrawable.getOutline(outline);
    }
}
