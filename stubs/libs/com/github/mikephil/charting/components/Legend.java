// Stands in for MPAndroidChart's com.github.mikephil.charting.components.Legend: drawn under the chart,
// one form (square or line) and label for each data set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, LINE }

    private LegendForm form = LegendForm.SQUARE;

    public LegendForm getForm() { return form; }
    public void setForm(LegendForm form) { this.form = form; }
}
