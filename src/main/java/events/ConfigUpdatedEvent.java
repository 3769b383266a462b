/*
 * Empty marker event; JobsTest expects it after FetchUserThemeJob or FetchVenueConfigJob.
 */
package events;

public final class ConfigUpdatedEvent {
}
