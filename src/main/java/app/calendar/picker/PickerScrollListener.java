/*
 * Listens to scrolling on the month and year columns; the day column returns at once from
 * onScroll. While scrolling, it tags the row that sat in the selection band and sets
 * picker.color's alpha from how far that row has moved from its reference top, lastTop. The
 * headerShown flag switches between two phases. When scrolling turns idle, it finds the first
 * visible row near the band and posts a ScrollAlignRunnable or DelayedScrollRunnable to snap it
 * into place. The atomic holders and the ScrollState are passed in by the caller, so whoever built
 * this listener reads the same values.
 */
package app.calendar.picker;

import app.banking.model.ScrollState;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import mob.banking.android.R;

public final class PickerScrollListener implements AbsListView.OnScrollListener {
    public final CalendarPickerFragment picker;
    public final ListView listView;
    /**
     * True once the band row carries the tag; cleared when that row has moved half its height, so
     * a new row gets tagged.
     */
    public final AtomicBoolean tagged;
    public final AtomicInteger firstPos;
    public final AtomicBoolean headerShown;
    /**
     * Reference top of the tracked row; phase two resets it to rowHeight/3, the top of the
     * selection band.
     */
    public final AtomicInteger lastTop;
    public final StringBuilder headerText;
    /**
     * Receives every scroll state: 0 idle, 1 touch scrolling, 2 flinging.
     */
    public final ScrollState state;
    public final AtomicBoolean idle;
    public final CalendarColumnAdapter adapter;
    public final AtomicBoolean done;

    public PickerScrollListener(CalendarPickerFragment picker,
                                ListView listView,
                                AtomicBoolean tagged,
                                AtomicInteger firstPos,
                                AtomicBoolean headerShown,
                                AtomicInteger lastTop,
                                int idle,
                                StringBuilder headerText,
                                ScrollState state,
                                AtomicBoolean idleFlag,
                                CalendarColumnAdapter adapter,
                                AtomicBoolean done) {
        this.picker = picker;
        this.listView = listView;
        this.tagged = tagged;
        this.firstPos = firstPos;
        this.headerShown = headerShown;
        this.lastTop = lastTop;
        this.headerText = headerText;
        this.state = state;
        this.idle = idleFlag;
        this.adapter = adapter;
        this.done = done;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listView.getId() == R.id.date_listview) {
            return;
        }

        // The tag is the list id as text, so findViewWithTag still finds the row after scrolling
        // changes its child index.
        if (!tagged.get()) {
            View headerView = listView.getChildAt(picker.centerOffset);
            if (headerView != null) {
                headerView.setTag(String.valueOf(listView.getId()));
                tagged.set(true);
            }
        }

        View header = listView.findViewWithTag(String.valueOf(listView.getId()));
        if (header == null) return;

        int halfHeight = header.getHeight() / 2;
        // Only a tracked row whose top is below the list top reaches the fade logic; otherwise the
        // alpha is left unchanged.
        if (header.getTop() == 0) return;
        if (!(header.getTop() > 0)) return;

        int currentTop = header.getTop();
        picker.getClass();

        // Fade the background while the selected row moves away from its resting position
        int backgroundAlpha;
        if (!headerShown.get()) {
            // Phase one: once the row has moved at least half its height from lastTop, its new top
            // becomes the reference, the phase flips, and headerText gets the text of the first
            // visible row.
            if (Math.abs(currentTop - lastTop.get()) >= halfHeight) {
                Integer.parseInt(((TextView) header.findViewById(R.id.row_number)).getText().toString());
                if (currentTop <= lastTop.get()) {
                    lastTop.get();
                }
                lastTop.set(currentTop);
                headerShown.set(true);
                headerText.delete(0, headerText.length());
                headerText.append(((TextView) listView.getChildAt(0).findViewById(R.id.row_number)).getText().toString());
                backgroundAlpha = 0;
            } else if (currentTop == lastTop.get()) {
                backgroundAlpha = 255;
            } else {
                // With lastTop 50 and currentTop 70, the factor 255*50/70 truncates to 182 and the
                // alpha is 182-20=162; larger moves push it down to the floor of 0.
                int alphaFactor = (int) ((255.0 * lastTop.get()) / (Math.abs(currentTop - lastTop.get()) + lastTop.get()));
                backgroundAlpha = alphaFactor - Math.abs(currentTop - lastTop.get());
                if (backgroundAlpha < 0) backgroundAlpha = 0;
            }
        } else {
            // Phase two: another half-row move ends tracking, resets lastTop, records the first
            // visible position and removes the tag, so the next onScroll tags whichever row is now
            // in the band.
            if (Math.abs(currentTop - lastTop.get()) >= halfHeight) {
                headerShown.set(false);
                lastTop.set(picker.rowHeight / 3);
                int newFirst = listView.getFirstVisiblePosition();
                firstPos.set(newFirst);
                header.setTag(null);
                tagged.set(false);
                backgroundAlpha = 255;
            } else if ((lastTop.get() > picker.rowHeight / 3 && currentTop < lastTop.get())
                    || (lastTop.get() < (picker.rowHeight / 3) + halfHeight && header.getBottom() > (picker.rowHeight / 3) + halfHeight)
                    || (currentTop != lastTop.get())) {
                // With lastTop 50 and currentTop 60, the step is 10/50*255=51 and the alpha is
                // 10+51=61, capped at 255; because of the last condition this branch runs whenever
                // the top has moved at all.
                int alphaStep = (int) (Math.abs(currentTop - lastTop.get()) * 1.0 / lastTop.get() * 255.0);
                int steppedAlpha = Math.abs(currentTop - lastTop.get()) + alphaStep;
                backgroundAlpha = steppedAlpha <= 255 ? steppedAlpha : 255;
            } else {
                backgroundAlpha = 0;
            }
        }
        picker.color.setAlpha(backgroundAlpha);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        state.value = scrollState;
        if (scrollState == 0 && listView.getId() != R.id.month_listview) {
            listView.getId();
        }
        // Snapping happens only on the change to idle and only while the idle flag is false; done
        // is set afterwards whether or not a row was snapped.
        if (scrollState == 0 && !idle.get()) {
            synchronized (picker) {
                try {
                    // Snap the row nearest to the selection line into place
                    int count = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition();
                    for (int i = 0; i <= count; i++) {
                        View child = listView.getChildAt(i);
                        if (child == null) continue;
                        // The band midpoint (monthScrollOffset) and band bottom (firstValue) are
                        // computed from the first non-null child while monthScrollOffset is 0;
                        // with rowHeight 150 and rows 100 tall they are 100 and 150, and the band
                        // top is 50.
                        if (picker.monthScrollOffset == 0) {
                            picker.monthScrollOffset = (picker.rowHeight / 3) + (child.getHeight() / 2);
                            picker.firstValue = (picker.rowHeight / 3) + child.getHeight();
                        }
                        // Case 1: the top lies in the band's upper half, with half a divider of
                        // slack above; a top of 70 posts an align that scrolls 20.
                        if (child.getTop() >= (picker.rowHeight / 3) - (listView.getDividerHeight() / 2) && child.getTop() < picker.monthScrollOffset) {
                            int alignTop = child.getTop();
                            int position = listView.getFirstVisiblePosition() + i;
                            listView.post(new ScrollAlignRunnable(picker, listView, child, adapter, position, alignTop));
                            break;
                        }
                        // Case 2: the bottom lies between the midpoint and the band bottom plus
                        // half a divider, so most of the row is in the band; the posted runnable
                        // scrolls by the row's top, found as bottom minus height.
                        if (child.getBottom() >= picker.monthScrollOffset && child.getBottom() <= picker.firstValue + (listView.getDividerHeight() / 2)) {
                            int bottom = child.getBottom();
                            int height = child.getHeight();
                            int position = listView.getFirstVisiblePosition() + i;
                            listView.post(new DelayedScrollRunnable(picker, listView, child, adapter, position, listView, bottom, height));
                            break;
                        }
                        // Case 3: the bottom is above the midpoint but within half a divider of
                        // it, and still below the band top.
                        if (child.getBottom() <= picker.monthScrollOffset
                                && child.getBottom() > picker.rowHeight / 3
                                && child.getBottom() + (listView.getDividerHeight() / 2) >= picker.monthScrollOffset) {
                            int bottom = child.getBottom();
                            int height = child.getHeight();
                            int position = listView.getFirstVisiblePosition() + i;
                            listView.post(new DelayedScrollRunnable(picker, listView, child, adapter, position, listView, bottom, height));
                            break;
                        }
                        // Case 4: the top is at or below the midpoint but within half a divider of
                        // it. Each case breaks, so only the first matching child in visible order
                        // is snapped.
                        if (child.getTop() >= picker.monthScrollOffset
                                && child.getTop() < picker.firstValue
                                && child.getTop() - (listView.getDividerHeight() / 2) <= picker.monthScrollOffset) {
                            int top = child.getTop();
                            int position = listView.getFirstVisiblePosition() + i;
                            listView.post(new ScrollAlignRunnable(picker, listView, child, adapter, position, top));
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            done.set(true);
        }
    }
}
