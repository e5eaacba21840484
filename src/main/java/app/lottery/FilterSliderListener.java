/*
 * Forwards each value change of a Material RangeSlider to the static
 * LotofacilStatsFragment.updateRangeLabels. The owning fragment, a flags array, two input fields
 * and two labels are captured at construction and passed along with the slider's own arguments.
 * One listener per slider keeps each slider tied to its own inputs and labels.
 */
package app.lottery;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;

public final class FilterSliderListener implements RangeSlider.OnChangeListener {
    public final LotofacilStatsFragment owner;

    /**
     * The same array object the caller passed in is held here, so writes made through it by either
     * side are seen by the other.
     */
    public final boolean[] flags;

    public final EditText minInput;

    public final EditText maxInput;

    public final TextView minLabel;

    public final TextView maxLabel;

    public FilterSliderListener(LotofacilStatsFragment owner, boolean[] flags, EditText minInput, EditText maxInput, TextView minLabel, TextView maxLabel) {
        this.owner = owner;
        this.flags = flags;
        this.minInput = minInput;
        this.maxInput = maxInput;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }

    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        // Passes the captured state first, then the slider, its new value and whether the user
        // made the change, all unchanged.
        LotofacilStatsFragment.updateRangeLabels(this.owner, this.flags, this.minInput, this.maxInput, this.minLabel, this.maxLabel, slider, value, fromUser);
    }
}
