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
        // endTransaction sits in finally, so it runs whether or not the insert throws.
        // setTransactionSuccessful is reached only after the insert has returned a row id.
        dao.get__db().beginTransaction();
        try {
            long result = dao.get__insertOrIgnoreAdapterOfPelsaLin().insertAndReturnId(entity);
            dao.get__db().setTransactionSuccessful();
            return result;
        } finally {
            dao.get__db().endTransaction();
        }
    }
    public final PelsaLinDaoImpl dao;
    public final PelsaLin entity;
}
