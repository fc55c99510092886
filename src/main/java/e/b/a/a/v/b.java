package e.b.a.a.v;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Puts the overlay drawable on the reveal view only while the animation runs.
 */
public class b extends AnimatorListenerAdapter {

    public final CircularRevealWidget a;
    public final Drawable b;

    public b(FabTransformationBehavior behavior,
             CircularRevealWidget revealView,
             Drawable overlayDrawable) {
        this.a = revealView;
        this.b = overlayDrawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        a.setCircularRevealOverlayDrawable(b);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so the overlay is cleared in both
        // cases.
        a.setCircularRevealOverlayDrawable(null);
    }
}
