// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here):
// a bar chart as a plain View that keeps the data and settings it is given, draws the bars of the
// first data set side by side (or the no-data text), and reports a tap on a bar to its
// OnChartValueSelectedListener (a tap beside the bars clears the selection).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Unlike the library's BarChart, which is a ViewGroup, this stub is a plain View; axis, legend and
 * description settings are kept but never drawn.
 */
public class BarChart extends View {

    private BarData mData;
    private String mNoDataText = "No chart data available.";
    private final Paint mNoDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private boolean mDoubleTapToZoomEnabled = true;
    private OnChartValueSelectedListener mSelectionListener;
    private int mSelectedIndex = -1;

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mNoDataPaint.setColor(Color.rgb(247, 189, 51));
        mNoDataPaint.setTextAlign(Paint.Align.CENTER);
        mNoDataPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public void setData(BarData data) {
        mData = data;
        mSelectedIndex = -1;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    /** Removes the data; the chart shows the no-data text until new data is set. */
    public void clear() {
        mData = null;
        mSelectedIndex = -1;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataPaint.setColor(color);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    /** Bars are drawn at once: there is no animation. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /**
     * Only stored: this stub has no zooming, while the library zooms on a double tap when this is
     * enabled.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    private List<BarEntry> entries() {
        if (mData == null || mData.getDataSets().isEmpty()) {
            return null;
        }
        List<BarEntry> values = mData.getDataSets().get(0).getValues();
        return values.isEmpty() ? null : values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<BarEntry> values = entries();
        if (values == null) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mNoDataPaint);
            return;
        }
        // Only the first data set is drawn here, while the library draws every data set in the
        // BarData.
        BarDataSet set = mData.getDataSets().get(0);
        float max = 0f;
        for (BarEntry e : values) {
            max = Math.max(max, e.getY());
        }
        float slot = getWidth() / (float) values.size();
        for (int i = 0; i < values.size(); i++) {
            float height = max > 0 ? values.get(i).getY() / max * getHeight() : 0f;
            // A selected bar is filled fully in the highlight colour, whereas the library draws
            // the highlight over the bar with partial alpha.
            mBarPaint.setColor(i == mSelectedIndex ? set.getHighLightColor() : set.getColor());
            canvas.drawRect(i * slot + slot * 0.1f, getHeight() - height, (i + 1) * slot - slot * 0.1f,
                    getHeight(), mBarPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<BarEntry> values = entries();
        // Any ACTION_UP counts as a tap here, even at the end of a drag, whereas the library
        // highlights only on a single tap.
        if (values == null || event.getAction() != MotionEvent.ACTION_UP) {
            return values != null;
        }
        int index = (int) (event.getX() / (getWidth() / (float) values.size()));
        float max = 0f;
        for (BarEntry e : values) {
            max = Math.max(max, e.getY());
        }
        boolean onBar = index >= 0 && index < values.size() && max > 0
                && event.getY() >= getHeight() - values.get(index).getY() / max * getHeight();
        if (onBar && index != mSelectedIndex) {
            mSelectedIndex = index;
            BarEntry e = values.get(index);
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(e, new Highlight(e.getX(), e.getY(), 0));
            }
        } else {
            mSelectedIndex = -1;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        }
        invalidate();
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
