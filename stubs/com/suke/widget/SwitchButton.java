package com.suke.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Stand-in for the SwitchButton view of the JitPack library com.suke.widget (no registry here serves
 * it): an on/off switch that the deposit filter screen (BradaRelActivity, activity_deposit_filter.xml)
 * sets and listens to (CompoundButton's checked-change listener). The toggle drawing and animation are
 * AppCompat's switch.
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
