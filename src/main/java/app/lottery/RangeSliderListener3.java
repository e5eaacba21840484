/*
 * Holds the views and flag array of one range slider and, on every value change, passes them
 * together with the slider's event arguments to LotteryStatsFragment.dispatchRangeChange.
 */
package app.lottery;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;

// Forwards range slider changes to LotteryStatsFragment
public final class RangeSliderListener3 implements RangeSlider.OnChangeListener {

    public final LotteryStatsFragment binder;

    /**
     * The constructor stores the caller's array itself rather than a copy, so any writes made
     * through it are visible to every holder of the same array.
     */
    public final boolean[] flags;

    public final EditText minInput;

    public final EditText maxInput;

    public final TextView minLabel;

    public final TextView maxLabel;

    public RangeSliderListener3(LotteryStatsFragment controller, boolean[] touched, EditText min, EditText max, TextView minLabel, TextView maxLabel) {
        this.binder = controller;
        this.flags = touched;
        this.minInput = min;
        this.maxInput = max;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }

    /**
     * Does no work of its own; every argument of the change event is forwarded unchanged alongside
     * the stored fields.
     */
    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser) { LotteryStatsFragment.dispatchRangeChange(this.binder, this.flags, this.minInput, this.maxInput, this.minLabel, this.maxLabel, slider, value, fromUser); }

}
