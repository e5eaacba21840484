// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here):
// a vertical axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
