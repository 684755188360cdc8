/*
 * Fills the styleProvider field of a DietConfigurationDetailsFragment. injectMembers asks the held
 * Provider for a StyleProvider each time it runs and passes it to the static injectStyleProvider,
 * which can also be called directly with a ready instance. create is a static shortcut for the
 * constructor.
 */
package pl.garrofen.feature.dietconfigurationdetails.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.garrofen.base.ui.style.StyleProvider;

public final class DietConfigurationDetailsFragment_MembersInjector implements MembersInjector<DietConfigurationDetailsFragment> {
    private final Provider<StyleProvider> styleProvider;

    public DietConfigurationDetailsFragment_MembersInjector(Provider<StyleProvider> styleProvider) {
        this.styleProvider = styleProvider;
    }

    public static MembersInjector<DietConfigurationDetailsFragment> create(Provider<StyleProvider> styleProvider) {
        return new DietConfigurationDetailsFragment_MembersInjector(styleProvider);
    }

    @Override
    public void injectMembers(DietConfigurationDetailsFragment instance) {
        // Whether this returns a new or a shared StyleProvider depends on how the supplied
        // Provider is scoped.
        injectStyleProvider(instance, styleProvider.get());
    }

    public static void injectStyleProvider(DietConfigurationDetailsFragment instance, StyleProvider styleProvider) {
        // Assigns the field directly, so the fragment's styleProvider field must be visible from
        // this package and not private.
        instance.styleProvider = styleProvider;
    }
}
