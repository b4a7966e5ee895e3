package app.api;

import app.dive.entity.PelsaLin;

import java.util.concurrent.Callable;

public final class WearableUpsertCallable implements Callable<Long> {
    public WearableUpsertCallable(PelsaLinDaoImpl dao, PelsaLin entity) {
        this.dao = dao;
        this.entity = entity;
    }

    // Writes the dive site through the adapter inside a transaction and returns the row id.
    @Override
    public final Long call(){
        // k sits in finally, so it runs whether or not g throws. o is reached only after g has
        // returned a row id.
        dao.database.c();
        try {
            long result = dao.insertOrIgnoreAdapter.g(entity);
            dao.database.o();
            return result;
        } finally {
            dao.database.k();
        }
    }
    public final PelsaLinDaoImpl dao;
    public final PelsaLin entity;
}
