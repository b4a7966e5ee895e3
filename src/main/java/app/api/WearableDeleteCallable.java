package app.api;

import app.dive.entity.PelsaLin;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class WearableDeleteCallable implements Callable<Unit> {
    public WearableDeleteCallable(PelsaLinDaoImpl dao, PelsaLin entity) {
        this.dao = dao;
        this.entity = entity;
    }
    @Override
    public final Unit call() {
        // If the update throws, setTransactionSuccessful is skipped and only endTransaction runs. Unit.INSTANCE stands in for Callable's
        // result.
        dao.get__db().beginTransaction();
        try {
            dao.get__updateAdapterOfPelsaLin().handle(entity);
            dao.get__db().setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.get__db().endTransaction();
        }
    }
    public final PelsaLinDaoImpl dao;
    public final PelsaLin entity;
}
