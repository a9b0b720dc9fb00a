package app.di;

/**
 * The builder object DaggerAppComponent's constructor takes; it carries nothing, App passes a new
 * one next to the ProvidersModule.
 */
public final class DaggerAppComponent$Builder {
}
