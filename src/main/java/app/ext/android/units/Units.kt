package app.ext.android.units

import app.util.StringUtils

/**
 * A size in dp as whole pixels of the current display.
 */
fun Float.toPixels(): Int = StringUtils.dpToPx(this)
