/*
 * Empty marker event; JobsTest expects GetPromotionsJob to post it after storing promotions.
 */
package events;

public final class ClubsFetchedEvent {
}
