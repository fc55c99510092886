package e.b.a.a.v;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * On animation end, the radius of the reveal info is set to Float.MAX_VALUE and the info is passed back.
 */
public class c_2 extends AnimatorListenerAdapter {

    public final CircularRevealWidget a;

    public c_2(FabTransformationBehavior behavior,
               CircularRevealWidget revealView) {
        this.a = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CircularRevealWidget.RevealInfo revealInfo = a.getRevealInfo();
        // This runs only at the end, so the value holds once the animation has finished.
        revealInfo.radius = Float.MAX_VALUE;
        a.setRevealInfo(revealInfo);
    }
}
