/*
 * Draws a three-step progress header, where each step section holds its own title and line, plus
 * two circles. init inflates the layout, fills default titles from resources and then applies XML
 * attributes. Those attributes may override titles, pick the active step and hide trailing steps.
 * setActiveLevel recolours lines, titles and circles for the steps reached, and setLevelVisibility
 * collapses steps and reweights the ones left. setLevelsText replaces titles at run time.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.List;

import mob.banking.android.R;

import mobile.banking.util.StringUtils;

public class LevelNavigationLayout extends LinearLayout {

    public View line1, line2, line3, circle1, circle2;
    public TextView title1, title2, level3Title;
    public ConstraintLayout layoutLevel1, layoutLevel2, layoutLevel3;
    /**
     * A single shared params object with zero width, so its weight sets each section's share of
     * the row. Because it is assigned to two sections in setLevelVisibility, both always carry the
     * same weight.
     */
    public LayoutParams levelParams;


    public LevelNavigationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);

    }


    public LevelNavigationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }


    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        try
        {
            LayoutInflater.from(getContext()).inflate(R.layout.layout_level_navigation, this, true);

            layoutLevel1 = findViewById(R.id.layoutLevel1);
            layoutLevel2 = findViewById(R.id.layoutLevel2);
            layoutLevel3 = findViewById(R.id.layoutLevel3);


            circle1 = findViewById(R.id.viewCircle1);
            circle2 = findViewById(R.id.viewCircle2);


            // Each step section reuses the same child ids, so titles and lines are looked up
            // inside their own section instead of from the root.
            title1 = layoutLevel1.findViewById(R.id.textViewTitle);
            line1 = layoutLevel1.findViewById(R.id.viewLine);

            title2 = layoutLevel2.findViewById(R.id.textViewTitle);
            line2 = layoutLevel2.findViewById(R.id.viewLine);


            level3Title = layoutLevel3.findViewById(R.id.textViewTitle);
            line3 = layoutLevel3.findViewById(R.id.viewLine);


            // Resource defaults, which meaningful attribute text may override below.
            title1.setText(R.string.belnotix_level1);
            title2.setText(R.string.belnotix_level2);
            level3Title.setText(R.string.belnotix_level3);

            levelParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);

            // Get styled layout attributes and parse them
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LevelNavigationLayout, defStyleAttr, 0);
            // Attributes are applied only after all views are found, because setActiveLevel and
            // setLevelVisibility use them.
            setStyledAttributes(typedArray);
            typedArray.recycle();
        } catch (Exception e) {
            // If a lookup fails, the fields assigned after it stay null.
            e.getMessage();
        }

    }

    private void setStyledAttributes(TypedArray typedArray) {
        try
        {
            String level1Text = typedArray.getString(R.styleable.LevelNavigationLayout_textViewLevel1);
            // The resource default stays unless StringUtils.isMeaningful accepts the attribute
            // text.
            if (StringUtils.isMeaningful(level1Text)) title1.setText(level1Text);

            String level2Text = typedArray.getString(R.styleable.LevelNavigationLayout_textViewLevel2);
            if (StringUtils.isMeaningful(level2Text)) title2.setText(level2Text);

            String level3Text = typedArray.getString(R.styleable.LevelNavigationLayout_textViewLevel3);
            if (StringUtils.isMeaningful(level3Text)) level3Title.setText(level3Text);


            // Without the attribute, step 1 is active.
            int activeLevel = typedArray.getInteger(R.styleable.LevelNavigationLayout_initiateLevel, 1);
            setActiveLevel(activeLevel);

            // A value of 0 means no step is hidden.
            int hideLevel = typedArray.getInteger(R.styleable.LevelNavigationLayout_hideLevel, 0);

            if (hideLevel != 0)
            {
                setLevelVisibility(hideLevel);
            }
        } catch (Exception e) {
            e.getMessage();
        }


    }

    /**
     * A value n hides step n and every later step. 3 hides step 3 with circle2, 2 hides steps 2
     * and 3 with both circles, 1 hides everything, and any other value changes nothing.
     */
    public final void setLevelVisibility(int hideLevel) {

        switch (hideLevel)
        {
            case 3:
                try
                {
                    layoutLevel3.setVisibility(View.GONE);
                    circle2.setVisibility(GONE);

                    // The two remaining sections share the params at 1.5 each. That totals 3, the
                    // same weight case 2 gives the lone first section.
                    levelParams.weight = 1.5f;
                    layoutLevel2.setLayoutParams(levelParams);
                    layoutLevel1.setLayoutParams(levelParams);

                } catch (Exception e) {
                    e.getMessage();
                }
                break;

            case 2:
                try
                {
                    layoutLevel2.setVisibility(GONE);
                    layoutLevel3.setVisibility(GONE);
                    circle1.setVisibility(GONE);
                    circle2.setVisibility(GONE);

                    levelParams.weight = 3;
                    layoutLevel1.setLayoutParams(levelParams);

                } catch (Exception e) {
                    e.getMessage();
                }
                break;

            case 1:
                try
                {
                    layoutLevel2.setVisibility(GONE);
                    layoutLevel3.setVisibility(GONE);
                    // No weights change here because no section stays visible.
                    layoutLevel1.setVisibility(GONE);
                    circle1.setVisibility(GONE);
                    circle2.setVisibility(GONE);

                } catch (Exception e) {
                    e.getMessage();
                }
                break;
        }

    }

    /**
     * Steps up to the given level get the navigationColorLevel2 line and gray2 title, and later
     * steps get the navigationColorLevel1 line and textHintColor title. circle1 turns to the
     * navigation drawable from level 2 on, and circle2 from level 3. Values outside 1 to 3 change
     * nothing, and nothing is caught, so calling this before init has found the views throws.
     */
    public final void setActiveLevel(int level) {

        switch (level)
        {
            case 1:
                line1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel2));
                title1.setTextColor(ContextCompat.getColor(getContext(), R.color.gray2));
                circle1.setBackgroundResource(R.drawable.circle_solid_gray);

                line2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel1));
                title2.setTextColor(ContextCompat.getColor(getContext(), R.color.textHintColor));
                circle2.setBackgroundResource(R.drawable.circle_solid_gray);

                line3.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel1));
                level3Title.setTextColor(ContextCompat.getColor(getContext(), R.color.textHintColor));
                break;
            case 2:
                line1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel2));
                title1.setTextColor(ContextCompat.getColor(getContext(), R.color.gray2));
                circle1.setBackgroundResource(R.drawable.circle_solid_navigation);

                line2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel2));
                title2.setTextColor(ContextCompat.getColor(getContext(), R.color.gray2));
                circle2.setBackgroundResource(R.drawable.circle_solid_gray);

                line3.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel1));
                level3Title.setTextColor(ContextCompat.getColor(getContext(), R.color.textHintColor));
                break;
            case 3:
                line1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel2));
                title1.setTextColor(ContextCompat.getColor(getContext(), R.color.gray2));
                circle1.setBackgroundResource(R.drawable.circle_solid_navigation);

                line2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel2));
                title2.setTextColor(ContextCompat.getColor(getContext(), R.color.gray2));
                circle2.setBackgroundResource(R.drawable.circle_solid_navigation);

                line3.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigationColorLevel2));
                level3Title.setTextColor(ContextCompat.getColor(getContext(), R.color.gray2));
                break;

        }

    }

    /**
     * Titles are filled in list order. One entry sets only step 1, two set steps 1 and 2, and
     * three or more set all three, with extra entries ignored. An empty list changes nothing.
     */
    public void setLevelsText(List<String> titels) throws Exception {
        if (titels.size() > 0) title1.setText(titels.get(0));

        if (titels.size() > 1) {
            title2.setText(titels.get(1));

            // Nested under the size-two check, which always holds when the size is above 2.
            if (titels.size() > 2) level3Title.setText(titels.get(2));
        }

    }

}
