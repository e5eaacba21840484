/*
 * Adapts RangeSlider change events to the static FrequencyFragment3.updateRange. The constructor
 * captures the fragment, a flags array and two input/label pairs. Each onValueChange passes these
 * on unchanged, together with the slider, its new value and whether the user caused the change.
 * The array is held by reference, so any change to its elements is seen by every holder of it.
 */
package app.lottery;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderListener2 implements RangeSlider.OnChangeListener {
    public final FrequencyFragment3 fragment;
    public final boolean[] flags;
    public final EditText firstInput;
    public final EditText secondInput;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public RangeSliderListener2(FrequencyFragment3 fragment, boolean[] flags, EditText firstInput, EditText secondInput, TextView firstLabel, TextView secondLabel) {
        this.fragment = fragment;
        this.flags = flags;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public final void onValueChange(RangeSlider rangeSlider, float value, boolean fromUser) {
        FrequencyFragment3.updateRange(this.fragment, this.flags, this.firstInput, this.secondInput, this.firstLabel, this.secondLabel, rangeSlider, value, fromUser);
    }
}
