package app.api;

import app.dive.entity.PackageState;
import o1.c0_2;

public interface DiveMetricSearchDao {
    /**
     * Returns null when no row has that package name.
     */
    PackageState getByPackageName(String packageName);

    c0_2 observeAll();

    void insert(PackageState app);
}
