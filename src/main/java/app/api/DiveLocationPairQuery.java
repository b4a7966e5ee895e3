/*
 * Reads location rows from the owner's statement in two passes over one cursor. The first pass
 * gathers their _pelsaLinId values into a map, and the owner's fillPelsaLinMap is then given that
 * map. The cursor is rewound, and the second pass builds the paired list. The statement is kept
 * across calls and passed to f() only in finalize.
 */
package app.api;

import android.database.Cursor;
import app.dive.entity.PelsaLin;
import app.dive.entity.MyList;
import app.model.MyListItem;
import o1.b0_2;
import o1.t_2;
import q1.b_2;
import q1.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Builds one MyListItem per row, pairing the row's MyList with the PelsaLin its _pelsaLinId refers
 * to.
 */
public final class DiveLocationPairQuery implements Callable {
    public final MyListDaoImpl owner;
    /**
     * Kept for the lifetime of this object so that every call() runs the same bound statement.
     */
    public final b0_2 statement;

    public DiveLocationPairQuery(MyListDaoImpl myListDaoImpl, b0_2 query) {
        this.owner = myListDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        this.statement.f();
    }

    @Override
    public Object call() {
        t_2 db = this.owner.db;
        Cursor cursor = c_2.a(db, statement, true);
        ArrayList arrayList;
        try {
            // Column positions are resolved once by name through b_2.b and reused for every row in
            // both passes.
            int idIndex = b_2.b(cursor, "_id");
            int nameIndex = b_2.b(cursor, "_name");
            int typeIndex = b_2.b(cursor, "_type");
            int latIndex = b_2.b(cursor, "_lat");
            int longIndex = b_2.b(cursor, "_long");
            int memoryIndexColumn = b_2.b(cursor, "_memoryIndex");
            int pelsaLinIdIndex = b_2.b(cursor, "_pelsaLinId");
            // First pass collects the referenced dive site ids, which are then loaded in one go.
            u.b_2<String, PelsaLin> arrayMap = new u.b_2<>();
            while (cursor.moveToNext()) {
                if (!cursor.isNull(pelsaLinIdIndex)) {
                    // Keys go in with null values, and the map keeps one entry per id. For
                    // example, rows with ids A, A and B leave two keys.
                    arrayMap.put(cursor.getString(pelsaLinIdIndex), null);
                }
            }
            // Position -1 is before the first row, so the second loop's moveToNext() starts again
            // at row one; without the rewind that loop would see no rows.
            cursor.moveToPosition(-1);
            // The second pass reads each row's PelsaLin from this same map by id, so whatever the
            // owner leaves in the map is what gets paired.
            this.owner.fillPelsaLinMap(arrayMap);
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                MyList myLocation = null;
                // A MyList is built only when at least one of its seven columns is non-null. A row
                // where all seven are NULL gives a MyListItem whose MyList is null.
                if (!cursor.isNull(idIndex) || !cursor.isNull(nameIndex) || !cursor.isNull(typeIndex) || !cursor.isNull(latIndex) || !cursor.isNull(longIndex) || !cursor.isNull(memoryIndexColumn) || !cursor.isNull(pelsaLinIdIndex)) {
                    // _type is read as a short and narrowed to byte, which keeps only the low
                    // eight bits; for example, 300 becomes 44.
                    myLocation = new MyList(cursor.getLong(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(typeIndex) ? null : Byte.valueOf((byte) cursor.getShort(typeIndex)), cursor.isNull(latIndex) ? null : Integer.valueOf(cursor.getInt(latIndex)), cursor.isNull(longIndex) ? null : Integer.valueOf(cursor.getInt(longIndex)), cursor.isNull(memoryIndexColumn) ? null : Integer.valueOf(cursor.getInt(memoryIndexColumn)), cursor.isNull(pelsaLinIdIndex) ? null : cursor.getString(pelsaLinIdIndex));
                }
                // getOrDefault gives null for an id missing from the map. A row without a
                // _pelsaLinId gets a null PelsaLin without a lookup.
                arrayList.add(new MyListItem(myLocation, !cursor.isNull(pelsaLinIdIndex) ? arrayMap.getOrDefault(cursor.getString(pelsaLinIdIndex), null) : null));
            }
        } finally {
            // Only the cursor is closed here; the statement stays for later calls.
            cursor.close();
        }
        return arrayList;
    }
}
