package app.main.core.analytics

import app.filter.AnalyticsEvent

/**
 * Event with no extra data; only its fixed name reaches AnalyticsEvent.
 */
class SurveyDeclinedEvent : AnalyticsEvent("survey_declined")
