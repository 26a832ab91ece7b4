/*
 * Holds the start alpha that MaterialFade uses for appearing views.
 */
package unnamed;

public final class FadeProvider {
    public float incomingStartAlpha;
}
