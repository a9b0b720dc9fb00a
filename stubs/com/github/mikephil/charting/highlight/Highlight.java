// Stand-in for MPAndroidChart (com.github.mikephil.charting): a highlighted value; the app only
// passes null to clear the highlight.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
