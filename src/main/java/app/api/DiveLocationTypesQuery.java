/*
 * Reads the first column of every row from the owner's statement as a nullable byte and returns
 * the values in a list. The statement is passed to f() in the same finally as the cursor close.
 */
package app.api;

import android.database.Cursor;
import o1.b0_2;
import o1.t_2;
import q1.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DiveLocationTypesQuery implements Callable {
    public final MyListDaoImpl owner;
    public final b0_2 statement;

    public DiveLocationTypesQuery(MyListDaoImpl myListDaoImpl, b0_2 query) {
        this.owner = myListDaoImpl;
        this.statement = query;
    }

    @Override
    public Object call() {
        t_2 db = this.owner.db;
        Cursor cursor = c_2.a(db, statement, false);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Narrowing the short to byte keeps its low eight bits. A NULL stays null in the
                // list instead of becoming 0.
                arrayList.add(cursor.isNull(0) ? null : Byte.valueOf((byte) cursor.getShort(0)));
            }
        } finally {
            cursor.close();
            // f() comes right after the single run, not in finalize as in the LiveData callables.
            statement.f();
        }
        return arrayList;
    }
}
