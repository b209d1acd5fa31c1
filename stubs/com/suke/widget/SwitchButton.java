package com.suke.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import android.animation.ValueAnimator;

import app.switchstate.TrackState;

/**
 * Stand-in for the SwitchButton view of the JitPack library com.suke.widget (no registry here serves
 * it): an on/off switch that the deposit filter screen (BradaRelActivity, activity_deposit_filter.xml)
 * sets and listens to (CompoundButton's checked-change listener). The toggle drawing and animation are
 * AppCompat's switch.
 */
public class SwitchButton extends SwitchCompat {

    // The library's toggle-animation fields under the names its R8 build gave them, read and set by
    // UiTaskRunnable case 15: the animation state (0 idle), the flag that allows it, the animator,
    // the current (a2), start (b2) and end (c2) track states, whether it turns on (g2), the knob's
    // right/left edges for on (Q, X1) and off (M, W1), and the off colour (s).
    public int d2;
    public boolean k2;
    public final ValueAnimator e2 = ValueAnimator.ofFloat(0f, 1f);
    public final TrackState a2 = new TrackState();
    public final TrackState b2 = new TrackState();
    public final TrackState c2 = new TrackState();
    public boolean g2;
    public float Q;
    public float X1;
    public float M;
    public float W1;
    public int s;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
