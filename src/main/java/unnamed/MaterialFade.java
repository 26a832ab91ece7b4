/*
 * A Transition that fades and scales views together. Appearing views go from the fade's start
 * alpha and the scale's start scale up to full opacity and size. Disappearing views go to
 * transparent, and when scaleOnDisappear is set they also go back to the start scale.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

public final class MaterialFade extends Transition {
    public final FadeProvider fade;
    public final ScaleProvider scale;

    public MaterialFade(FadeProvider fade, ScaleProvider scale) {
        this.fade = fade;
        this.scale = scale;
    }

    /**
     * The alpha, X-scale and Y-scale animators play as one set, so they all start together and the
     * view scales evenly.
     */
    static Animator animate(View view, float alphaFrom, float alphaTo, float scaleFrom, float scaleTo) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.ALPHA, alphaFrom, alphaTo),
                ObjectAnimator.ofFloat(view, View.SCALE_X, scaleFrom, scaleTo),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleFrom, scaleTo));
        return set;
    }

    @Override
    public Animator onAppear(ViewGroup root, View view, TransitionValues start, TransitionValues end) {
        // With a start alpha of 0 and a start scale of 0.8, the view grows from 0.8 to 1 while
        // fading in.
        return animate(view, fade.incomingStartAlpha, 1F, scale.incomingStartScale, 1F);
    }

    @Override
    public Animator onDisappear(ViewGroup root, View view, TransitionValues start, TransitionValues end) {
        // incomingStartScale is reused as the end scale, so with 0.8 a leaving view shrinks from 1
        // to 0.8 while fading out; without scaleOnDisappear it stays at size 1.
        return animate(view, 1F, 0F, 1F, scale.scaleOnDisappear ? scale.incomingStartScale : 1F);
    }
}
