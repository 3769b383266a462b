package theme;

/** Colour themes of the membership card, stored by name in VenueConfigPref; WHITE is the default. */
public enum MembershipCardThemeType {
    WHITE;

    public static final int defaultThemeIndex = WHITE.ordinal();
}
