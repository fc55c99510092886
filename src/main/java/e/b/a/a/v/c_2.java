package e.b.a.a.v;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * On animation end, c of the reveal info is set to Float.MAX_VALUE and the info is passed back.
 */
public class c_2 extends AnimatorListenerAdapter {

    public final e.b.a.a.n.d_2 a;

    public c_2(FabTransformationBehavior behavior,
               e.b.a.a.n.d_2 revealView) {
        this.a = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        e.b.a.a.n.d_2.e_2 revealInfo = a.getRevealInfo();
        // This runs only at the end, so the value holds once the animation has finished.
        revealInfo.c = Float.MAX_VALUE;
        a.setRevealInfo(revealInfo);
    }
}
