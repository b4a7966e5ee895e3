/*
 * Holds the certification DAO for one session. The constructor copies the master's registered
 * config, gives the copy its own identity scope of the chosen type, and builds the DAO over it.
 * clear empties only that scope; the rows in the database stay.
 */
package com.renlavik.android.logbook.model.database.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** Holds the meta database's DAOs (one: certifications), in greenDAO's generated form. */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig jCertificationEntityDaoConfig;

    private final JCertificationEntityDao jCertificationEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The clone gives this session its own identity scope, so cached entities aren't shared
        // with other sessions. The map must hold the entry DaoMaster registers.
        jCertificationEntityDaoConfig = daoConfigMap.get(JCertificationEntityDao.class).clone();
        jCertificationEntityDaoConfig.initIdentityScope(type);

        jCertificationEntityDao = new JCertificationEntityDao(jCertificationEntityDaoConfig, this);

        // Lets the session's generic entity methods find this DAO by entity class.
        registerDao(JCertificationEntity.class, jCertificationEntityDao);
    }

    public void clear() {
        jCertificationEntityDaoConfig.clearIdentityScope();
    }

    public JCertificationEntityDao getJCertificationEntityDao() {
        return jCertificationEntityDao;
    }
}
