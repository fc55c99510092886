package e.b.a.a.v;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Redraws the given view on every frame of the animation it listens to.
 */
public class a implements ValueAnimator.AnimatorUpdateListener {

    public final View a;

    public a(FabTransformationBehavior behavior, View view) {
        this.a = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        a.invalidate();
    }
}
