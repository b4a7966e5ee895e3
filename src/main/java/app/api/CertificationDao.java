package app.api;

import app.dive.entity.CertificationEvent;
import o1.c0_2;

import java.util.List;

public interface CertificationDao {
    /**
     * Implemented with INSERT OR REPLACE, so a row with a conflicting key is replaced.
     */
    void insert(List<CertificationEvent> list);

    c0_2 getAll();

    c0_2 getById(String id);
}
