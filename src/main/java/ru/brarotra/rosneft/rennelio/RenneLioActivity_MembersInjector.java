package ru.brarotra.rosneft.rennelio;

import h.a;

import app.filter.AnalyticsTracker;

/**
 * Sets the analytics field. onCreate calls injectAnalytics directly, so analytics is set before
 * either track call.
 */
public final class RenneLioActivity_MembersInjector implements a<RenneLioActivity> {
	private final j.a.a<AnalyticsTracker> analyticsProvider;

	public RenneLioActivity_MembersInjector(j.a.a<AnalyticsTracker> analyticsProvider) {
		this.analyticsProvider = analyticsProvider;
	}

	public static a<RenneLioActivity> create(j.a.a<AnalyticsTracker> analyticsProvider) {
		return new RenneLioActivity_MembersInjector(analyticsProvider);
	}

	@Override
	public void injectMembers(RenneLioActivity instance) {
		injectAnalytics(instance, analyticsProvider.get());
	}

	public static void injectAnalytics(RenneLioActivity instance, AnalyticsTracker analytics) {
		instance.analytics = analytics;
	}
}
