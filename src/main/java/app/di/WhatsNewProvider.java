package app.di;

import javax.inject.Provider;

import app.data.whatsnew.defaults.WhatsNewMapper;

/**
 * Delegates to provideWhatsNewMapper on each get(); caching is done by the DoubleCheck wrapper.
 */
public final class WhatsNewProvider implements Provider<WhatsNewMapper> {

    public final ProvidersModule module;

    public WhatsNewProvider(ProvidersModule module) {
        this.module = module;
    }

    public static WhatsNewMapper provideInstance(ProvidersModule module) {
        return module.provideWhatsNewMapper();
    }

    @Override
    public WhatsNewMapper get() {
        return provideInstance(module);
    }
}
