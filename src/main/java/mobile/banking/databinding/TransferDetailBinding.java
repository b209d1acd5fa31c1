/*
 * Abstract binding for a transfer detail screen that keeps twenty-four views as final fields,
 * assigned once in constructor order. They form a first and a second row, each with start and end
 * icons, a layout, a title and a ViewFlipperBinding action. A MaterialCardView detail section
 * holds a title, a value and four icons. A bottom section has a layout, a title, an action and a
 * button, and a footer has a layout, a title and an action.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class TransferDetailBinding extends ViewDataBinding {
   public final ImageView iconStart;
   public final ImageView iconEnd;
   public final LinearLayout rowLayout;
   public final TextView rowTitle;
   /**
    * The included steps (view_image_list, ViewFlipperBinding) are held the same way as the plain views; this class never
    * attaches a listener to them.
    */
   public final ViewFlipperBinding rowAction;
   /**
    * The second row has the same five kinds of field as the first.
    */
   public final ImageView secondIconStart;
   public final ImageView secondIconEnd;
   public final LinearLayout secondRowLayout;
   public final TextView secondRowTitle;
   public final ViewFlipperBinding secondRowAction;
   public final MaterialCardView detailCard;
   public final TextView detailTitle;
   public final ImageView detailIcon;
   public final TextView detailValue;
   public final ImageView detailStartIcon;
   public final ImageView detailEndIcon;
   public final ImageView detailCenterIcon;
   public final LinearLayout bottomLayout;
   public final TextView bottomTitle;
   public final ViewFlipperBinding bottomAction;
   public final Button bottomButton;
   public final LinearLayout footerLayout;
   public final TextView footerTitle;
   public final ViewFlipperBinding footerAction;

   /**
    * Each argument is stored as given; none is checked for null.
    */
   public TransferDetailBinding(DataBindingComponent component, View view, ImageView iconStart, ImageView iconEnd, LinearLayout rowLayout, TextView rowTitle, ViewFlipperBinding rowAction, ImageView secondIconStart, ImageView secondIconEnd, LinearLayout secondRowLayout, TextView secondRowTitle, ViewFlipperBinding secondRowAction, MaterialCardView detailCard, TextView detailTitle, ImageView detailIcon, TextView detailValue, ImageView detailStartIcon, ImageView detailEndIcon, ImageView detailCenterIcon, LinearLayout bottomLayout, TextView bottomTitle, ViewFlipperBinding bottomAction, Button bottomButton, LinearLayout footerLayout, TextView footerTitle, ViewFlipperBinding footerAction) {
      // Four local field slots are reserved, so a subclass may register observed objects under
      // local ids 0 to 3.
      super((Object)component, view, 4);
      this.iconStart = iconStart;
      this.iconEnd = iconEnd;
      this.rowLayout = rowLayout;
      this.rowTitle = rowTitle;
      this.rowAction = rowAction;
      this.secondIconStart = secondIconStart;
      this.secondIconEnd = secondIconEnd;
      this.secondRowLayout = secondRowLayout;
      this.secondRowTitle = secondRowTitle;
      this.secondRowAction = secondRowAction;
      this.detailCard = detailCard;
      this.detailTitle = detailTitle;
      this.detailIcon = detailIcon;
      this.detailValue = detailValue;
      this.detailStartIcon = detailStartIcon;
      this.detailEndIcon = detailEndIcon;
      this.detailCenterIcon = detailCenterIcon;
      this.bottomLayout = bottomLayout;
      this.bottomTitle = bottomTitle;
      this.bottomAction = bottomAction;
      this.bottomButton = bottomButton;
      this.footerLayout = footerLayout;
      this.footerTitle = footerTitle;
      this.footerAction = footerAction;
   }
}
