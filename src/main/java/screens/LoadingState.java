package screens;

/** The screen is waiting for its data. */
public final class LoadingState implements ScreenState {
}
