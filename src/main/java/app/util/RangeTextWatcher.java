/*
 * Moves a RangeSlider thumb from one of its two EditText fields: after each edit, the typed
 * contest number is clamped and set as the start or end value. A one-element boolean array shared
 * with the slider's other code works as a switch they can all see and change.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.slider.RangeSlider;

import java.util.List;

/**
 * Moves one thumb of a contest-range slider to the contest number typed in its field. The shared
 * flag is false while code itself writes the fields or the slider; typing is ignored then, and it
 * is held false while the thumb moves so the slider's listener does not rewrite the field being
 * typed in. A number outside min..max, or past the other thumb, moves the thumb only as far as it
 * may go.
 */
public class RangeTextWatcher implements TextWatcher {

    private final EditText field;
    private final boolean[] enabled;
    private final RangeSlider slider;
    private final int min;
    private final int max;
    private final boolean isStart;

    public RangeTextWatcher(EditText field, boolean[] enabled, RangeSlider slider, int min, int max, boolean isStart) {
        this.field = field;
        this.enabled = enabled;
        this.slider = slider;
        this.min = min;
        this.max = max;
        this.isStart = isStart;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text that code writes while the flag is false is not treated as typing.
        if (!enabled[0]) {
            return;
        }
        int value;
        try {
            value = Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Empty or non-numeric text, such as a half-cleared field, leaves the slider where it
            // is.
            return;
        }
        List<Float> values = slider.getValues();
        float low = values.get(0);
        float high = values.get(values.size() - 1);
        // Clamps to the slider's range: with min 1 and max 2700, typing 3000 gives 2700.
        float v = Math.max(min, Math.min(max, value));
        enabled[0] = false;
        try {
            if (isStart) {
                // The start thumb may not pass the end one: typing 50 while the end is at 40 puts
                // both at 40.
                slider.setValues(Math.min(v, high), high);
            } else {
                slider.setValues(low, Math.max(v, low));
            }
        } finally {
            // Restored in finally, so an exception from setValues does not leave typing ignored
            // for good.
            enabled[0] = true;
        }
    }
}
