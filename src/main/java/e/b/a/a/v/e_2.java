package e.b.a.a.v;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/**
 * Has no members of its own; all behaviour comes from CircularRevealFrameLayout.
 */
public class e_2 extends CircularRevealFrameLayout {
    public e_2(Context context) {
        super(context);
    }

    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
