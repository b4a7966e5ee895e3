package app.api;

import app.dive.entity.CertificationEvent;
import o1.b0_2;
import o1.c0_2;
import o1.t_2;

import java.util.List;

public final class CertificationDaoImpl implements CertificationDao {
    public final t_2 database;
    public final CertificationInsertAdapter insertionAdapter;

    public CertificationDaoImpl(t_2 database) {
        this.database = database;
        this.insertionAdapter = new CertificationInsertAdapter(database);
    }

    /**
     * b() runs before c(); o() runs only if the adapter call returns, and the finally makes k()
     * run even when the adapter throws.
     */
    @Override
    public void insert(List<CertificationEvent> list) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.f(list);
            this.database.o();
        } finally {
            this.database.k();
        }
    }

    @Override
    public c0_2 getAll() {
        // Each call builds a new statement; the callable releases it in finalize, not here.
        final b0_2 acquire = b0_2.e(0, "SELECT * FROM certification");
        return this.database.e.b(new String[]{"certification"}, new CertificationListQuery(this, acquire));
    }

    @Override
    public c0_2 getById(String certificationId) {
        final b0_2 query = b0_2.e(1, "SELECT * FROM certification WHERE certificationId = ?");
        if (certificationId == null) {
            query.Y(1);
        } else {
            query.m(1, certificationId);
        }
        return this.database.e.b(new String[]{"certification"}, new CertificationByIdQuery(this, query));
    }
}
