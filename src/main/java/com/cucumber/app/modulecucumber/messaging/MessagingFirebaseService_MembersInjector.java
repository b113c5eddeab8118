/*
 * Sets MessagingFirebaseService's public presenter field. It does this either from a Provider,
 * when used as a Dagger MembersInjector, or directly through the static injectMessagingPresenter,
 * which the service calls itself.
 */
package com.cucumber.app.modulecucumber.messaging;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MessagingFirebaseService_MembersInjector implements MembersInjector<MessagingFirebaseService> {
    private final Provider<MessagingPresenter> messagingPresenterProvider;

    public MessagingFirebaseService_MembersInjector(Provider<MessagingPresenter> messagingPresenterProvider) {
        this.messagingPresenterProvider = messagingPresenterProvider;
    }

    public static MembersInjector<MessagingFirebaseService> create(
            Provider<MessagingPresenter> messagingPresenterProvider) {
        return new MessagingFirebaseService_MembersInjector(messagingPresenterProvider);
    }

    public static void injectMessagingPresenter(MessagingFirebaseService instance,
                                                MessagingPresenter messagingPresenter) {
        instance.messagingPresenter = messagingPresenter;
    }

    @Override
    public void injectMembers(MessagingFirebaseService instance) {
        // A value is taken from the provider on each call. Whether that yields a new presenter
        // depends on the provider.
        injectMessagingPresenter(instance, messagingPresenterProvider.get());
    }
}
