/*
 * Forwards every RangeSlider value change to the static
 * LotomaniaStatsFragment2.updateRangeFromSlider, together with references fixed at construction:
 * the parent fragment, a flags array, two edit texts and two labels. The listener holds no logic
 * of its own. The stored flags array is the same object the caller passed in, so any changes the
 * callee makes to it are visible to that caller.
 */
package app.lottery;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;

/**
 * Forwards range slider value changes to {@link LotomaniaStatsFragment2#updateRangeFromSlider}.
 */
public final class SliderChangeListener implements RangeSlider.OnChangeListener {

    public final boolean[] flags;
    public final EditText minEditText;
    public final EditText maxEditText;
    public final TextView minLabel;
    public final TextView maxLabel;
    public final LotomaniaStatsFragment2 parent;

    public SliderChangeListener(LotomaniaStatsFragment2 parent, boolean[] flags, EditText minEditText,
                                EditText maxEditText, TextView minLabel, TextView maxLabel) {
        this.parent = parent;
        this.flags = flags;
        this.minEditText = minEditText;
        this.maxEditText = maxEditText;
        this.minLabel = minLabel;

        this.maxLabel = maxLabel;
    }

    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        // The slider, value and fromUser are passed through unchanged, so the callee can tell user
        // drags apart from programmatic updates.
        LotomaniaStatsFragment2.updateRangeFromSlider(parent, flags, minEditText, maxEditText,
                minLabel, maxLabel, slider, value, fromUser);
    }
}
