// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry here):
// the legend of the data sets.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
