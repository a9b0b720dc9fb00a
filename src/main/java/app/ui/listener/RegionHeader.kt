/*
 * Holds a section title as one entry of the region list, compared by value.
 */
package app.ui.listener

data class RegionHeader(
        val title: String
) : RegionItem
