/*
 * Marks the entry types that the region list can hold together.
 */
package app.ui.listener

interface RegionItem
