package e.b.a.a.v;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/**
 * Has no members of its own; all behaviour comes from CircularRevealFrameLayout.
 */
public class TransformationChildLayout extends CircularRevealFrameLayout {
    public TransformationChildLayout(Context context) {
        super(context);
    }

    public TransformationChildLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
