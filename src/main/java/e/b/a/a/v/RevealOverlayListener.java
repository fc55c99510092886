/*
 * Sets a drawable as a circular reveal widget's overlay while an animation runs, and clears it
 * when the animation ends; the behavior argument is not stored.
 */
package e.b.a.a.v;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealOverlayListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget revealView;
    public final Drawable overlayDrawable;

    public RevealOverlayListener(FabTransformationBehavior behavior,
             CircularRevealWidget revealView,
             Drawable overlayDrawable) {
        this.revealView = revealView;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        revealView.setCircularRevealOverlayDrawable(overlayDrawable);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An Animator calls onAnimationEnd after a cancel as well, so the overlay is cleared
        // whether the animation completes or is cancelled.
        revealView.setCircularRevealOverlayDrawable(null);
    }
}
