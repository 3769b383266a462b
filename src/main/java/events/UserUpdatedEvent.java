/*
 * Empty marker event; JobsTest expects it after FetchUserThemeJob stores the user profile.
 */
package events;

public final class UserUpdatedEvent {
}
