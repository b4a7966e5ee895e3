/*
 * Declares certification storage: a bulk insert, plus LiveData reads of every row or of one id.
 */
package app.api;

import app.dive.entity.CertificationEntity;
import androidx.lifecycle.LiveData;

import java.util.List;

public interface CertificationDao {
    void insert(List<CertificationEntity> list);

    LiveData getAll();

    LiveData getById(String id);
}
