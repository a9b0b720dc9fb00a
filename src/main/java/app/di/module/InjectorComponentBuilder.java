package app.di.module;

/**
 * The builder object InjectorComponentImpl's constructor takes; it carries nothing, App passes a
 * new one next to the AppModule.
 */
public final class InjectorComponentBuilder {
}
