/*
 * Declares an empty module class that holds no state or methods.
 */
package sdk.core.app.di.messaging;

public class MessagingModule {
}
