/*
 * Forwards every change of a range slider to DuplaSenaFragment.syncRange. It passes the fragment,
 * the shared flag and the four views given at construction, together with the slider, value and
 * fromUser.
 */
package app.lottery;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderChangeListener implements RangeSlider.OnChangeListener {

    public RangeSliderChangeListener(DuplaSenaFragment outerRef, boolean[] isUserInteracting, EditText fromEditText, EditText toEditText, TextView fromDate, TextView toDate) {
        this.outerRef = outerRef;
        this.isUserInteracting = isUserInteracting;
        this.fromEditText = fromEditText;
        this.toEditText = toEditText;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        DuplaSenaFragment.syncRange(outerRef, isUserInteracting, fromEditText, toEditText, fromDate, toDate, slider, value, fromUser);
    }

    public final DuplaSenaFragment outerRef;
    /**
     * A one-element array, so this holds the same flag object as its creator and sees every change
     * made to it.
     */
    public final boolean[] isUserInteracting;
    public final EditText fromEditText;
    public final EditText toEditText;
    public final TextView fromDate;
    public final TextView toDate;
}
