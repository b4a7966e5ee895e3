/*
 * Passes one MyList to the owner DAO's updateAdapter on the owner's database object. c() is called
 * first, o() only after the adapter returns, and k() in finally, so k() still runs when the
 * adapter throws.
 */
package app.api;

import app.dive.entity.MyList;
import o1.t_2;
import qi.l_2;

import java.util.concurrent.Callable;

public final class DiveLocationDeleteTask implements Callable {
    public final MyListDaoImpl owner;
    public final MyList location;

    public DiveLocationDeleteTask(MyListDaoImpl myListDaoImpl, MyList location) {
        this.owner = myListDaoImpl;
        this.location = location;
    }

    @Override
    public Object call() {
        t_2 database = this.owner.db;
        database.c();
        try {
            this.owner.updateAdapter.e(this.location);
            database.o();
            return l_2.a;
        } finally {
            database.k();
        }
    }
}
