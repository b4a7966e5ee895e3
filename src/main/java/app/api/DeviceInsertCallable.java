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
        // endTransaction sits in finally, so it runs whether or not the insert throws.
        // setTransactionSuccessful is reached only after the insert has returned a row id.
        dao.getDb().beginTransaction();
        try {
            long result = dao.get_insertOrReplaceAdapter().insertAndReturnId(entity);
            dao.getDb().setTransactionSuccessful();
            return result;
        } finally {
            dao.getDb().endTransaction();
        }
    }
    public final DiveComputerDaoImpl dao;
    public final DeviceInfo entity;
}
