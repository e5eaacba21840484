/*
 * Relays each value change of a range slider to a static sync method on MilionariaStatsFragment,
 * passing the host, the shared guard array, both input fields, both labels and the event values.
 * All six references are fixed at construction.
 */
package app.lottery;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderForwarder implements RangeSlider.OnChangeListener
{
    public final MilionariaStatsFragment host;

    public final boolean[] guard;

    public final EditText fromInput;

    public final EditText toInput;

    public final TextView fromLabel;

    public final TextView toLabel;

    public RangeSliderForwarder(MilionariaStatsFragment host, boolean[] guard, EditText fromInput, EditText toInput, TextView fromLabel, TextView toLabel)
    {
        this.host = host;
        this.guard = guard;
        this.fromInput = fromInput;
        this.toInput = toInput;
        this.fromLabel = fromLabel;
        this.toLabel = toLabel;
    }


    @Override
    public final void onValueChange(RangeSlider slider, float value, boolean fromUser)
    {
        // The guard array is shared by reference, so changes made elsewhere to its first element
        // are seen here.
        MilionariaStatsFragment.syncRange(host,guard,fromInput,toInput,fromLabel,toLabel,slider,value,fromUser);
    }
}
