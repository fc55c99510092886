/*
 * Checks two of the material helpers under Robolectric. The first test sends the extendable saved
 * state through a parcel and checks that it keeps its super state and each named bundle. The
 * second wires an invalidating update listener, an overlay listener and a radius-reset listener
 * onto one value animator. It then compares the reveal view and the card right after start and
 * again after end.
 */
package e.b.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.material.circularreveal.CircularRevealWidget;

import e.b.a.a.u.ExtendableSavedState;
import e.b.a.a.v.InvalidateOnUpdateListener;
import e.b.a.a.v.RevealOverlayListener;
import e.b.a.a.v.RevealRadiusResetListener;
import e.b.a.a.v.TransformationChildCard;
import e.b.a.a.v.TransformationChildLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The nested saved state and the reveal animation listeners. */
@RunWith(RobolectricTestRunner.class)
public class MaterialHelpersTest {
    @Test
    public void savedStateKeepsEveryBundleThroughAParcel() {
        Bundle superState = new Bundle();
        superState.putString("scroll", "top");
        ExtendableSavedState state = new ExtendableSavedState(superState);
        Bundle first = new Bundle();
        first.putInt("page", 3);
        Bundle second = new Bundle();
        second.putString("query", "castle");
        state.extendableStates.put("pager", first);
        state.extendableStates.put("search", second);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it is rewound before the creator
        // reads the same bytes back.
        parcel.setDataPosition(0);
        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        // Recycled only after reading, because the parcel's memory goes back to the pool.
        parcel.recycle();

        assertEquals(2, read.extendableStates.size());
        assertEquals(3, read.extendableStates.get("pager").getInt("page"));
        assertEquals("castle", read.extendableStates.get("search").getString("query"));
        assertEquals("top", ((Bundle) read.getSuperState()).getString("scroll"));
    }

    @Test
    public void listenersFollowTheAnimationToItsEnd() {
        TransformationChildLayout revealView = new TransformationChildLayout(RuntimeEnvironment.getApplication());
        ColorDrawable overlay = new ColorDrawable(0xFF00FF00);
        TransformationChildCard card = new TransformationChildCard(RuntimeEnvironment.getApplication());
        // Centre at (5, 5) with radius 2. The start check below expects this radius unchanged, and
        // the end check expects it replaced.
        card.setRevealInfo(new CircularRevealWidget.RevealInfo(5, 5, 2));

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new InvalidateOnUpdateListener(null, revealView));
        animator.addListener(new RevealOverlayListener(null, revealView, overlay));
        animator.addListener(new RevealRadiusResetListener(null, card));
        // Cleared so that the later wasInvalidated check can only pass because of the update
        // listener, not because of the view's construction.
        shadowOf(revealView).clearWasInvalidated();

        animator.start();
        assertSame(overlay, revealView.getCircularRevealOverlayDrawable());
        assertEquals(2f, card.getRevealInfo().radius, 0f);
        // end jumps straight to the final value and fires the update and end callbacks at once,
        // without waiting for animation frames.
        animator.end();

        assertTrue(shadowOf(revealView).wasInvalidated());
        // The overlay listener removes the drawable it set at start.
        assertNull(revealView.getCircularRevealOverlayDrawable());
        // Float.MAX_VALUE is the "no clip" radius: the card reports the distance to its furthest corner.
        assertEquals((float) Math.hypot(5, 5), card.getRevealInfo().radius, 1e-4f);
    }
}
