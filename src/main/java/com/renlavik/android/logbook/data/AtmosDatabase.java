/*
 * A Room database base class that hands out nine data-access objects, with one abstract getter for
 * each DAO type. A concrete subclass supplies the instances. Callers reach the stored data through
 * these getters and do not construct the DAOs themselves.
 */
package com.renlavik.android.logbook.data;

import app.api.ActivityDao;
import app.api.CertificationDao;
import app.api.DiveComputerDao;
import app.api.DiveMetricSearchDao;
import app.api.DiveSearchDao;
import app.api.PelsaLinDao;
import app.api.PelsaLinSearchDao;
import app.api.MyListDao;
import app.api.UserDao;

import androidx.room.RoomDatabase;

/**
 * Application database.
 */
public abstract class AtmosDatabase extends RoomDatabase {
    public abstract ActivityDao activityDao();

    public abstract CertificationDao certificationDao();

    public abstract DiveComputerDao diveComputerDao();

    public abstract DiveMetricSearchDao diveMetricSearchDao();

    public abstract DiveSearchDao diveSearchDao();

    public abstract PelsaLinDao pelsaLinDao();

    public abstract PelsaLinSearchDao pelsaLinSearchDao();

    public abstract MyListDao myListDao();

    public abstract UserDao userDao();
}
