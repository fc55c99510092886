/*
 * Models one story page holding its title, body text and translator, all required to be non-null.
 * Unlike the other pages, its title comes from the stored data rather than a constant. Equality,
 * hashing and toString cover all three fields.
 */
package app.page;

import com.elrania.thecompletekafka.R;

import kotlin.jvm.internal.Intrinsics;

public final class StoryPage implements Page {
    public final String body;
    public final String title;
    public final String translator;

    @Override
    public int getLayoutResId() {
        return R.layout.format_story_page_view;
    }

    /**
     * This returns the story's own title, so each story page reports a different title from the
     * others.
     */
    public String getTitle() {
        return title;
    }

    /**
     * The arguments are checked in order (title, body, translator), and the first null one raises
     * the exception. Because nothing is assigned before these checks, a rejected call leaves no
     * partially set page.
     */
    public StoryPage(String title, String body, String translator) {
        if (title == null) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            throw null;
        }
        if (body == null) {
            Intrinsics.checkParameterIsNotNull(body, "body");
            throw null;
        }
        if (translator == null) {
            Intrinsics.checkParameterIsNotNull(translator, "translator");
            throw null;
        }
        this.title = title;
        this.body = body;
        this.translator = translator;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StoryPage) && Intrinsics.areEqual(this.title, ((StoryPage) obj).title) && Intrinsics.areEqual(this.body, ((StoryPage) obj).body) && Intrinsics.areEqual(this.translator, ((StoryPage) obj).translator);
        }
        return true;
    }

    /**
     * The null branches cannot be taken after the constructor's checks, but the fold still gives
     * (title * 31 + body) * 31 + translator.
     */
    public int hashCode() {
        String str = this.title;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.body;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.translator;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StoryPage(title=");
        builder.append(this.title);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", translator=");
        builder.append(this.translator);
        builder.append(")");
        return builder.toString();
    }
}
