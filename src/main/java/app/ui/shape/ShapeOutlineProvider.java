/*
 * Supplies a view's outline from a ShapeableImageView's shape appearance. It does this by sizing a
 * MaterialShapeDrawable to the view's padded content area and copying that drawable's outline.
 */
package app.ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final Rect outlineRect;
    public final ShapeableImageView shapeView;
    /** The image view keeps its own shadow drawable private; the provider keeps this one. */
    public MaterialShapeDrawable shadowDrawable;

    public ShapeOutlineProvider(ShapeableImageView shapeView) {
        this.shapeView = shapeView;
        this.outlineRect = new Rect();
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.shapeView;
        // With no shape model the outline is left exactly as it was passed in.
        if (shapeableImageView.getShapeAppearanceModel() == null) {
            return;
        }
        // Built once from the model on the first call and never rebuilt, so a later change of
        // model is not reflected in the outline.
        if (this.shadowDrawable == null) {
            this.shadowDrawable = new MaterialShapeDrawable(shapeableImageView.getShapeAppearanceModel());
        }
        RectF rectF = new RectF(view.getPaddingLeft(), view.getPaddingTop(), view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom());
        Rect rect = this.outlineRect;
        // The same outlineRect is reused on every call. For example, padding 8 on a 100 by 60 view
        // gives bounds from 8,8 to 92,52.
        rectF.round(rect);
        this.shadowDrawable.setBounds(rect);
        this.shadowDrawable.getOutline(outline);
    }
}
