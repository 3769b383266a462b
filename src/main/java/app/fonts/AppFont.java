package app.fonts;

/** The app's bundled fonts, each kept under src/main/assets/fonts. */
public enum AppFont {
    LATO_REGULAR("fonts/Lato-Regular.ttf"),
    ARIMO_BOLD("fonts/Arimo-Bold.ttf"),
    OPEN_SANS_REGULAR("fonts/OpenSans-Regular.ttf"),
    NUNITO_BOLD("fonts/Nunito-Bold.ttf");

    public final String path;

    AppFont(String path) {
        this.path = path;
    }
}
