package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

public final class r80 extends xx0 {
    public final as fade;
    public final zp0 scale;

    public r80(as fade, zp0 scale) {
        this.fade = fade;
        this.scale = scale;
    }

    static Animator animate(View view, float alphaFrom, float alphaTo, float scaleFrom, float scaleTo) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.ALPHA, alphaFrom, alphaTo),
                ObjectAnimator.ofFloat(view, View.SCALE_X, scaleFrom, scaleTo),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleFrom, scaleTo));
        return set;
    }

    @Override
    public Animator onAppear(ViewGroup root, View view, TransitionValues start, TransitionValues end) {
        return animate(view, fade.a, 1F, scale.a, 1F);
    }

    @Override
    public Animator onDisappear(ViewGroup root, View view, TransitionValues start, TransitionValues end) {
        return animate(view, 1F, 0F, 1F, scale.c ? scale.a : 1F);
    }
}
