/*
 * Keeps a row's root view, which ListBaseAdapter stores in the view tag for reuse.
 */
package app.ui.adapter

import android.view.View

open class BaseHolder(val view: View)
