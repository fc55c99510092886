package e.b.a.a.v;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Has no members of its own; all behaviour comes from CircularRevealCardView.
 */
public class d_2 extends CircularRevealCardView {
    public d_2(Context context) {
        super(context);
    }

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
