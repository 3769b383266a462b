package app.listing;

/** One page of the home pager, as the pager adapter's model. */
public final class ProfileItem {
}
