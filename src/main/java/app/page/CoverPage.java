/*
 * Models the cover page around one Drawable, which may be null. equals, hashCode and toString
 * depend only on that image, and title and layout are fixed.
 */
package app.page;

import android.graphics.drawable.Drawable;

import com.elrania.thecompletekafka.R;

import kotlin.jvm.internal.Intrinsics;

public final class CoverPage implements Page {
    public final Drawable image;

    @Override
    public String getTitle() {
        return "Cover";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.format_cover_page_view;
    }

    public CoverPage(Drawable drawable) {
        this.image = drawable;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CoverPage) && Intrinsics.areEqual(this.image, ((CoverPage) obj).image);
        }
        return true;
    }

    /**
     * A null image hashes to 0, in line with equals, which treats two null images as equal.
     */
    public int hashCode() {
        Drawable drawable = this.image;
        if (drawable != null) {
            return drawable.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CoverPage(image=");
        builder.append(this.image);
        builder.append(")");
        return builder.toString();
    }
}
