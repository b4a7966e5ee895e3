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
        // Unit.INSTANCE stands in for Callable's result. If e throws, o is skipped and only k
        // runs.
        dao.__db.c();
        try {
            dao.__updateAdapterOfDeviceInfo.e(entity);
            dao.__db.o();
            return Unit.INSTANCE;
        } finally {
            dao.__db.k();
        }
    }
    public final DiveComputerDaoImpl dao;
    public final DeviceInfo entity;
}
