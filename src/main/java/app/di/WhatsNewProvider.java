/*
 * Supplies the WhatsNewDefaults from the module's provideWhatsNewMapper on each get; caching comes
 * from the DoubleCheck wrapper in DaggerAppComponent.
 */
package app.di;

import javax.inject.Provider;

import app.whatsnew.defaults.WhatsNewDefaults;

public final class WhatsNewProvider implements Provider<WhatsNewDefaults> {

    public final ProvidersModule module;

    public WhatsNewProvider(ProvidersModule module) {
        this.module = module;
    }

    public static WhatsNewDefaults provideInstance(ProvidersModule module) {
        return module.provideWhatsNewMapper();
    }

    @Override
    public WhatsNewDefaults get() {
        return provideInstance(module);
    }
}
