package screens;

/** Loading the screen's data failed. */
public final class ErrorState implements ScreenState {
}
