package e.b.a.a.v;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * On animation end, the radius of the reveal info is set to Float.MAX_VALUE and the info is passed
 * back.
 */
public class RevealRadiusResetListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget revealView;

    public RevealRadiusResetListener(FabTransformationBehavior behavior,
             CircularRevealWidget revealView) {
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
        // This runs only at the end, so the value holds once the animation has finished.
        revealInfo.radius = Float.MAX_VALUE;
        revealView.setRevealInfo(revealInfo);
    }
}
