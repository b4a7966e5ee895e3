/*
 * Passes one MyList to the owner DAO's insertOrIgnoreAdapter and returns, boxed as a Long, the
 * value its g() gives back. c() is called first, o() only after that call returns, and k() in
 * finally.
 */
package app.api;

import app.dive.entity.MyList;
import o1.t_2;

import java.util.concurrent.Callable;

public final class DiveLocationInsertTask implements Callable {
    public final MyListDaoImpl owner;
    public final MyList location;

    public DiveLocationInsertTask(MyListDaoImpl myListDaoImpl, MyList location) {
        this.owner = myListDaoImpl;
        this.location = location;
    }

    @Override
    public Object call() {
        t_2 database = this.owner.db;
        database.c();
        try {
            long id = this.owner.insertOrIgnoreAdapter.g(this.location);
            database.o();
            return id;
        } finally {
            database.k();
        }
    }
}
