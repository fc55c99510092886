package e.b.a.a.v;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Has no members of its own; all behaviour comes from CircularRevealCardView.
 */
public class TransformationChildCard extends CircularRevealCardView {
    public TransformationChildCard(Context context) {
        super(context);
    }

    public TransformationChildCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
