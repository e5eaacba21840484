/*
 * Connects a Material RangeSlider to a range filter kept by TimemaniaFrequencyFragment. One
 * instance is built for each slider, holding that slider's two input fields and two labels. This
 * way a single fragment method can serve several sliders and still know which views to update.
 */
package app.lottery;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;

/**
 * Forwards slider changes to TimemaniaFrequencyFragment.onSliderRangeChanged, together with the
 * views and flags it captured at construction.
 */
public final class RangeSliderListener implements RangeSlider.OnChangeListener {

    public final TimemaniaFrequencyFragment owner;

    /**
     * The caller's array is held by reference, so flag changes made through it by either side are
     * shared.
     */
    public final boolean[] flags;

    public final EditText minInput;

    public final EditText maxInput;

    public final TextView minLabel;

    public final TextView maxLabel;

    public RangeSliderListener(TimemaniaFrequencyFragment owner, boolean[] flags, EditText minInput, EditText maxInput, TextView minLabel, TextView maxLabel) {
        this.owner = owner;
        this.flags = flags;
        this.minInput = minInput;
        this.maxInput = maxInput;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }
    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        // fromUser is true when the slider reports a change made by the user, so the fragment can
        // tell user drags apart from values set in code.
        this.owner.onSliderRangeChanged(this.flags, this.minInput, this.maxInput, this.minLabel, this.maxLabel, slider, value, fromUser);
    }
}
