/*
 * Names the two backends LocationTrackerImpl switches between per call.
 */
package app.common.location

enum class LocationSource { GMS, SYSTEM }
