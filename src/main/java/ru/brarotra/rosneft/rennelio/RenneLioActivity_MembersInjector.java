/*
 * A Dagger-style member injector that sets the activity's analytics field. injectMembers asks the
 * provider for a tracker on each call. The static injectAnalytics lets a caller such as
 * RenneLioActivity.onCreate assign a tracker directly, without building an injector.
 */
package ru.brarotra.rosneft.rennelio;

import dagger.MembersInjector;

import app.filter.AnalyticsTracker;

public final class RenneLioActivity_MembersInjector implements MembersInjector<RenneLioActivity> {
	private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

	public RenneLioActivity_MembersInjector(javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
		this.analyticsProvider = analyticsProvider;
	}

	public static MembersInjector<RenneLioActivity> create(javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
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
