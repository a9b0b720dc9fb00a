/*
 * Holds one selectable region row with the range of its matched query text.
 */
package app.ui.listener

data class RegionLine(
        val id: Int,
        val name: String,
        val isSelected: Boolean,
        val startIndex: Int,
        val queryLength: Int
) : RegionItem
