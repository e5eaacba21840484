package app.lottery;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.e_2;

/**
 * Forwards slider changes to DuplaSenaFragment.syncRange, which keeps the text fields and dates in
 * step with the slider.
 */
public final class RangeSliderChangeListener implements RangeSlider.b_2 {

    public RangeSliderChangeListener(DuplaSenaFragment outerRef, boolean[] isUserInteracting, EditText fromEditText, EditText toEditText, TextView fromDate, TextView toDate) {
        this.outerRef = outerRef;
        this.isUserInteracting = isUserInteracting;
        this.fromEditText = fromEditText;
        this.toEditText = toEditText;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public final void b(RangeSlider slider, float value, boolean fromUser) {
        DuplaSenaFragment.syncRange(outerRef, isUserInteracting, fromEditText, toEditText, fromDate, toDate, slider, value, fromUser);
    }
    /**
     * The untyped callback delegates to the helper, which routes it back to the typed overload
     * above.
     */
    @Override
    public void a(Object slider, float value, boolean fromUser) {
        e_2.a(this, slider, value, fromUser);
    }

    public final DuplaSenaFragment outerRef;
    public final boolean[] isUserInteracting;
    public final EditText fromEditText;
    public final EditText toEditText;
    public final TextView fromDate;
    public final TextView toDate;
}
