// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here):
// the horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
