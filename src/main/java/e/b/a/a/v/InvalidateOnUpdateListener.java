/*
 * Redraws a view on every frame of a ValueAnimator by invalidating it in each update callback; the
 * behavior argument is not stored.
 */
package e.b.a.a.v;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class InvalidateOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public InvalidateOnUpdateListener(FabTransformationBehavior behavior, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
