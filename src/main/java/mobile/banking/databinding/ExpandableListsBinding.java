/*
 * Holds a scrolling screen with four expandable lists, header, top, bottom and footer layouts, a
 * submit button and an included button binding. Only constructor wiring is present here.
 */
package mobile.banking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ExpandableHeightRecyclerView;

public abstract class ExpandableListsBinding
  extends ViewDataBinding
{
  public final Button submitButton;
  public final ConstraintLayout contentLayout;
  public final LinearLayout topLayout;
  public final LinearLayout bottomLayout;
  public final ConstraintLayout headerLayout;
  /**
   * The single included binding, which accounts for the one local field reserved below.
   */
  public final ButtonWithProgressBinding buttonBinding;
  /**
   * The four lists are kept in order from first to fourth, as the constructor receives them.
   */
  public final ExpandableHeightRecyclerView firstList;
  public final ExpandableHeightRecyclerView secondList;
  public final ExpandableHeightRecyclerView thirdList;
  public final ExpandableHeightRecyclerView fourthList;
  public final ConstraintLayout footerLayout;
  public final NestedScrollView scrollView;
  
  public ExpandableListsBinding(DataBindingComponent component, View view, Button submitButton, ConstraintLayout contentLayout, LinearLayout topLayout, LinearLayout bottomLayout, ConstraintLayout headerLayout, ButtonWithProgressBinding buttonBinding, ExpandableHeightRecyclerView firstList, ExpandableHeightRecyclerView secondList, ExpandableHeightRecyclerView thirdList, ExpandableHeightRecyclerView fourthList, ConstraintLayout footerLayout, NestedScrollView scrollView)
  {
    // Reserves one local observable field.
    super((Object) component, view, 1);
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    this.buttonBinding = buttonBinding;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
  }
}
