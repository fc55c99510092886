/*
 * Opens the bundled database through SQLiteAssetHelper and, on a background thread, rebuilds a
 * full-text table named page_search. The rebuild reads every row of the collection table, which
 * gives each collection's id and source table name. It then copies that table's id, title and
 * content into page_search under the collection id. SearchRepository queries this table, so
 * searches only see rows once the rebuild has committed.
 */
package app.search;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SearchDatabaseHelper extends SQLiteAssetHelper {
    public SearchDatabaseHelper(Context context) {
        // The database is opened from the bundled asset named kafka.db at schema version 8.
        super(context, "kafka.db", null, 8);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            throw null;
        }
        setForcedUpgrade();
        // The rebuild runs on its own thread, so the constructor returns before page_search exists
        // or is filled. It is one transaction: queries made meanwhile wait for it to end.
        HandlerThread thread = new HandlerThread("MyHandlerThread");
        thread.start();
        Looper looper = thread.getLooper();
        // Rebuilds the full-text search table from every collection's table on a background thread
        new Handler(looper).post(new Runnable() {
            public final void run() {
                // Opening the database here, on the worker thread, means the first open also runs
                // off the caller's thread.
                SQLiteDatabase writableDatabase = getWritableDatabase();
                writableDatabase.beginTransaction();
                // Dropping the table first means a rebuild replaces earlier rows instead of adding
                // duplicates to them.
                writableDatabase.execSQL("DROP TABLE IF EXISTS page_search");
                writableDatabase.execSQL("CREATE VIRTUAL TABLE page_search USING fts4 ( collection INTEGER, chapter INTEGER, title TEXT, content TEXT)");
                Intrinsics.checkExpressionValueIsNotNull(writableDatabase, "databaseManager");
                for (Pair<Integer, String> pair : SearchDatabaseHelper.loadCollections(SearchDatabaseHelper.this, writableDatabase)) {
                    int collectionId = pair.getFirst();
                    String tableId = pair.getSecond();
                    // For the pair (3, "letters") this builds the statement INSERT INTO
                    // page_search (collection, chapter, title, content) SELECT 3, letters.id,
                    // letters.title, letters.content FROM letters. Each source table therefore
                    // needs id, title and content columns.
                    StringBuilder sql = new StringBuilder("INSERT INTO page_search (collection, chapter, title, content) SELECT ");
                    sql.append(collectionId);
                    sql.append(", ");
                    sql.append(tableId);
                    sql.append(".id, ");
                    sql.append(tableId);
                    sql.append(".title, ");
                    sql.append(tableId);
                    sql.append(".content ");
                    sql.append("FROM ");
                    sql.append(tableId);
                    writableDatabase.execSQL(sql.toString());
                }
                // Without the success mark, endTransaction would roll back every insert and the
                // new table.
                writableDatabase.setTransactionSuccessful();
                writableDatabase.endTransaction();
            }
        });
        // The thread ends once the rebuild has run.
        thread.quitSafely();
    }

    /**
     * Static entry point the worker's Runnable uses to reach readCollections.
     */
    public static final List<Pair<Integer, String>> loadCollections(SearchDatabaseHelper helper, SQLiteDatabase database) {
        return helper.readCollections(database);
    }

    /**
     * Walks every row of the collection table, pairing its integer id with its table_id string in
     * row order. An empty table gives an empty list. The cursor is closed before the list is
     * returned.
     */
    public final List<Pair<Integer, String>> readCollections(SQLiteDatabase database) {
        Cursor query = database.query("collection", null, null, null, null, null, null);
        ArrayList arrayList = new ArrayList();
        if (query.moveToFirst()) {
            while (true) {
                Intrinsics.checkExpressionValueIsNotNull(query, "this");
                if (query.isAfterLast()) {
                    break;
                }
                arrayList.add(new Pair(Integer.valueOf(query.getInt(query.getColumnIndex("id"))), query.getString(query.getColumnIndex("table_id"))));
                query.moveToNext();
            }
        }
        query.close();
        return arrayList;
    }
}
