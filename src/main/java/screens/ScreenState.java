package screens;

/** A state a screen can be in. */
public interface ScreenState {
}
