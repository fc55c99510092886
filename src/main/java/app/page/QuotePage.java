/*
 * Models a quote page with three mutable string fields: the quote text, its source book and a
 * link. It has no declared constructor, so each field starts null until assigned. Equality,
 * hashing and toString depend on all three.
 */
package app.page;

import com.elrania.thecompletekafka.R;

import kotlin.jvm.internal.Intrinsics;

public final class QuotePage implements Page {
    public String content;
    public String bookOrigin;
    public String link;

    @Override
    public String getTitle() {
        return "Quote";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.format_quote_page_view;
    }

    /**
     * Fields are compared null-safely, so two fresh instances with every field still null are
     * equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof QuotePage) && Intrinsics.areEqual(this.content, ((QuotePage) obj).content) && Intrinsics.areEqual(this.bookOrigin, ((QuotePage) obj).bookOrigin) && Intrinsics.areEqual(this.link, ((QuotePage) obj).link);
        }
        return true;
    }

    /**
     * A null field adds 0, so a page with only content set hashes to content.hashCode() * 31 * 31.
     */
    public int hashCode() {
        String str = this.content;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.bookOrigin;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.link;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("QuotePage(content=");
        builder.append(this.content);
        builder.append(", bookOrigin=");
        builder.append(this.bookOrigin);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(")");
        return builder.toString();
    }
}
