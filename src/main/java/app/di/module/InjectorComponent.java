package app.di.module;

/**
 * Declares no methods; InjectorComponentImpl is the implementation that does the injecting.
 */
public interface InjectorComponent {
}
