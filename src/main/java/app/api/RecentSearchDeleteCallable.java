package app.api;

import app.dive.entity.DeviceInfo;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class RecentSearchDeleteCallable implements Callable<Unit> {
    public RecentSearchDeleteCallable(DiveComputerDaoImpl dao, DeviceInfo entity) {
        this.dao = dao;
        this.entity = entity;
    }
    @Override
    public final Unit call() {
        // Unit.INSTANCE stands in for Callable's result. If the update throws, setTransactionSuccessful is skipped and only endTransaction
        // runs.
        dao.getDb().beginTransaction();
        try {
            dao.get_updateAdapter().handle(entity);
            dao.getDb().setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.getDb().endTransaction();
        }
    }
    public final DiveComputerDaoImpl dao;
    public final DeviceInfo entity;
}
