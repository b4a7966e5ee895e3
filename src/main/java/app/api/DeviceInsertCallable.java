package app.api;

import app.dive.entity.DeviceInfo;

import java.util.concurrent.Callable;

public final class DeviceInsertCallable implements Callable<Long> {
    public DeviceInsertCallable(DiveComputerDaoImpl dao, DeviceInfo entity) {
        this.dao = dao;
        this.entity = entity;
    }

    // Writes the device through the adapter inside a transaction and returns the row id.
    @Override
    public final Long call(){
        // k sits in finally, so it runs whether or not g throws. o is reached only after g has
        // returned a row id.
        dao.__db.c();
        try {
            long result = dao.__upsertionAdapterOfDeviceInfo.g(entity);
            dao.__db.o();
            return result;
        } finally {
            dao.__db.k();
        }
    }
    public final DiveComputerDaoImpl dao;
    public final DeviceInfo entity;
}
