/*
 * Bridges a RangeSlider to QuinaRangeFragment.updateRange by holding that call's fixed arguments.
 * One object can then be registered as the slider's change listener, while the slider, the changed
 * value and the fromUser flag come from each callback.
 */
package app.lottery;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;

    /**
     * Forwards every range-slider change, together with the captured views and flag array, to
     * QuinaRangeFragment.updateRange. The fields are fixed at construction and shared, not
     * copied.
     */
    public final class SliderBoundListener implements RangeSlider.OnChangeListener {
        public final QuinaRangeFragment owner;
        /**
         * The array reference is held, not copied, so any write to its elements is seen by every
         * holder of the same array.
         */
        public final boolean[] arr;
        public final EditText editTextMin;
        public final EditText editTextMax;
        public final TextView value_label_min;
        public final TextView value_label_max;

        public SliderBoundListener(QuinaRangeFragment owner,
                                   boolean[] arr,
                                   EditText editTextMin,
                                   EditText editTextMax,
                                   TextView value_label_min,
                                   TextView value_label_max) {
            this.owner = owner;
            this.arr = arr;
            this.editTextMin = editTextMin;
            this.editTextMax = editTextMax;
            this.value_label_min = value_label_min;
            this.value_label_max = value_label_max;
        }

        @Override
        public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
            // fromUser is true when the user moved a thumb and false when code set the values, and
            // it is passed through unchanged.
            QuinaRangeFragment.updateRange(owner, arr, editTextMin, editTextMax, value_label_min, value_label_max, slider, value, fromUser);
        }
    }
