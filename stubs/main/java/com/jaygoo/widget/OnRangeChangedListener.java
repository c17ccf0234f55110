// Stand-in for Jay-Goo RangeSeekBar's listener (com.jaygoo.widget, not served here). Java, so the
// app's Kotlin overrides may take the bar as RangeSeekBar or RangeSeekBar? (platform type).
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
