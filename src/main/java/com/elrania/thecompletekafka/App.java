/*
 * Sets up process-wide state when the application starts. It stores itself and a SearchRepository
 * in static fields, then reads every row of the "collection" table once into an in-memory map
 * keyed by the row id. Other code reaches this state through the nested Companion getters. The
 * database getter throws if called before onCreate has assigned the repository, and the map stays
 * empty until then.
 */
package com.elrania.thecompletekafka;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import app.search.SearchRepository;

import app.collection.model.Collection;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class App extends Application {

    public static App instance;

    public static SearchRepository databaseManager;
    /**
     * A LinkedHashMap keeps collections in the order the cursor returned them. A later row with a
     * duplicate id replaces the earlier value but keeps the first position.
     */
    public static final Map<Integer, Collection> collections = new LinkedHashMap<>();

    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        databaseManager = new SearchRepository(this);

        // Reads every column of every row, with no filter or ordering. The query goes through the
        // getter, so databaseManager must already be assigned by the line above or it throws.
        Cursor cursor = Companion.getDatabaseManager().database.query("collection", null, null, null, null, null, null);
        Intrinsics.checkExpressionValueIsNotNull(cursor, "this.db.query(\n         \u2026, null, null, null, null)");
        // moveToFirst returns false for an empty table, which leaves the map empty.
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                // Each Collection is identified by a pair of the integer id and the table_id
                // string, while the map key is the id alone.
                Companion.getCollections().put(cursor.getInt(cursor.getColumnIndex("id")),
                        new Collection(
                        new Pair(cursor.getInt(cursor.getColumnIndex("id")),
                                cursor.getString(cursor.getColumnIndex("table_id"))),
                        cursor.getString(cursor.getColumnIndex("title")),
                        cursor.getString(cursor.getColumnIndex("author")),
                        cursor.getString(cursor.getColumnIndex("translator")),
                        cursor.getString(cursor.getColumnIndex("year_published"))));
                cursor.moveToNext();
            }
        }
        cursor.close();
    }


    public static final class Companion {
        public final Context getAppContext() {
            // Returns null until onCreate has set instance.
            if (instance != null)
                return App.instance.getApplicationContext();
            return null;
        }

        public final SearchRepository getDatabaseManager() {
            if (App.databaseManager != null)
                return App.databaseManager;
            else {
                Intrinsics.throwUninitializedPropertyAccessException("databaseManager");
                throw null;
            }
        }

        public final Map<Integer, Collection> getCollections() {
            return App.collections;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
