/*
 * Runs prefix full-text searches against page_search and turns each matching row into a SearchHit.
 * Each hit holds a highlighted title, a short highlighted preview of the content, the collection's
 * title and a numeric link. Highlighting finds the first case-insensitive occurrence of the query
 * and marks it red and bold. Building the repository creates SearchDatabaseHelper, which starts
 * the table rebuild, and then opens the writable database.
 */
package app.search;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.elrania.thecompletekafka.App;
import com.elrania.thecompletekafka.R;

import app.collection.model.Collection;
import app.collection.model.SearchHit;
import app.util.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchRepository {
    public final Context context;
    public final SearchDatabaseHelper databaseHelper;
    public final SQLiteDatabase database;


    public SearchRepository(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        this.context = context;
        this.databaseHelper = new SearchDatabaseHelper(this.context);
        SQLiteDatabase writableDatabase = this.databaseHelper.getWritableDatabase();
        Intrinsics.checkExpressionValueIsNotNull(writableDatabase, "databaseHelper.writableDatabase");
        this.database = writableDatabase;
    }

    /**
     * The given SpannableString is changed in place and also returned. For preview "The Trial" and
     * target "trial", the match starts at 4 and ends at 9, so characters 4 to 8 get both spans.
     * When there is no match the preview comes back unchanged.
     */
    public final SpannableString highlightMatch(SpannableString preview, String matchTarget) {
        String text = preview.toString();
        Intrinsics.checkExpressionValueIsNotNull(text, "preview.toString()");
        if (matchTarget == null) {
            Intrinsics.checkParameterIsNotNull(matchTarget, "subtext");
            throw null;
        }
        int matchIndex = TextUtils.indexOfIgnoreCase(text, matchTarget);
        int start = matchIndex;
        int end = matchTarget.length() + matchIndex;
        if (start == -1) {
            return preview;
        }
        // Both spans cover [start, end). With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either
        // edge stays unstyled.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.red));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        preview.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        preview.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return preview;
    }

    /**
     * The query gets a trailing '*' so FTS4 treats it as a prefix, so "tri" matches "trial" and
     * "tribe". Results are collected in cursor order, and no rows or a null cursor give an empty
     * list.
     */
    public final ArrayList<SearchHit> search(String query) {
        if (query == null) {
            Intrinsics.checkParameterIsNotNull(query, "query");
            throw null;
        }
        ArrayList<SearchHit> arrayList = new ArrayList<>();
        Cursor rawQuery = this.database.rawQuery("SELECT * FROM page_search WHERE page_search MATCH ?", new String[]{query + '*'});
        if (rawQuery != null) {
            if (rawQuery.getCount() > 0) {
                rawQuery.moveToFirst();
                for (int i = 0; i < rawQuery.getCount(); i++) {
                    String collectionTitle;
                    SearchHit searchHit = new SearchHit(null, null, null, 0, 15);
                    SpannableString titleSpan = highlightMatch(new SpannableString(rawQuery.getString(rawQuery.getColumnIndex("title"))), query);
                    searchHit.title = titleSpan;
                    String content = rawQuery.getString(rawQuery.getColumnIndex("content"));
                    Intrinsics.checkExpressionValueIsNotNull(content, "contentString");
                    int matchIndex = TextUtils.indexOfIgnoreCase(content, query);
                    int end = query.length() + matchIndex;
                    // Preview spans up to 20 characters around the match
                    int start = matchIndex < 20 ? 0 : matchIndex - 20;
                    // For example, with content length 100, a match at 50 and a query length of 5:
                    // end is 55 and start is 30. The count past the match is 100 - 1 - 55 = 44, so
                    // end becomes 75. With the match at 90 instead, end is 95, only 4 characters
                    // remain, and end becomes 100.
                    int length = content.length() - 1 - end;
                    if (length < 20) {
                        end = content.length();
                    } else {
                        end += 20;
                    }
                    String substring = content.substring(start, end);
                    Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    SpannableString contentSpan = highlightMatch(new SpannableString(substring), query);
                    searchHit.content = contentSpan;
                    int collectionId = rawQuery.getInt(rawQuery.getColumnIndex("collection"));
                    // The collection title falls back to an empty string when the id has no entry
                    // in the app's collections or the entry's title is null.
                    Collection collection = App.Companion.getCollections().get(collectionId);
                    if (collection == null || (collectionTitle = collection.title) == null) {
                        collectionTitle = "";
                    }
                    searchHit.collection = collectionTitle;
                    // The link packs the collection and chapter into one number, so collection 3
                    // with chapter 7 gives 307.
                    searchHit.link = (collectionId * 100) + rawQuery.getInt(rawQuery.getColumnIndex("chapter"));
                    arrayList.add(searchHit);
                    rawQuery.moveToNext();
                }
            }
            rawQuery.close();
        }
        return arrayList;
    }
}
