/*
 * Declares PackageState storage: lookup by package name, LiveData over all rows, and a single
 * insert.
 */
package app.api;

import app.dive.entity.PackageState;
import androidx.lifecycle.LiveData;

public interface DiveMetricSearchDao {
    PackageState getByPackageName(String packageName);

    LiveData observeAll();

    void insert(PackageState app);
}
