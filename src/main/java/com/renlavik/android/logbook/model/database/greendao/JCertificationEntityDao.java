/*
 * greenDAO DAO for the cached certification rows, keyed by their text id. Properties fixes each
 * field's column index and name, and createTable, bindValues and readEntity must all keep that
 * order: ID is 0 through UPDATE_DATE_TIME at 8, and each bind index is one higher. AbstractDao
 * calls bindValues for inserts and updates and readEntity or readKey to turn rows into entities.
 * The key hooks tell it that the entity supplies the id, not SQLite.
 */
package com.renlavik.android.logbook.model.database.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "J_CERTIFICATION_ENTITY", in the form greenDAO's generator gives its DAOs.
 */
public class JCertificationEntityDao extends AbstractDao<JCertificationEntity, String> {

    public static final String TABLENAME = "J_CERTIFICATION_ENTITY";

    /** Properties of entity JCertificationEntity: their column names. */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name; Id
         * is the only key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OrganizationName = new Property(1, String.class, "organizationName", false, "ORGANIZATION_NAME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Role = new Property(4, String.class, "role", false, "ROLE");
        public final static Property OrganizationRank = new Property(5, Integer.class, "organizationRank", false, "ORGANIZATION_RANK");
        public final static Property DisplayOrder = new Property(6, Integer.class, "displayOrder", false, "DISPLAY_ORDER");
        public final static Property CertificationRank = new Property(7, Integer.class, "certificationRank", false, "CERTIFICATION_RANK");
        public final static Property UpdateDateTime = new Property(8, Long.class, "updateDateTime", false, "UPDATE_DATE_TIME");
    }

    public JCertificationEntityDao(DaoConfig config) {
        super(config);
    }

    public JCertificationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true gives CREATE TABLE IF NOT EXISTS; false makes the statement fail when the table
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY NOT NULL, so every stored row has an id; all other columns accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"J_CERTIFICATION_ENTITY\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"ORGANIZATION_NAME\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"NAME\" TEXT," +
                "\"ROLE\" TEXT," +
                "\"ORGANIZATION_RANK\" INTEGER," +
                "\"DISPLAY_ORDER\" INTEGER," +
                "\"CERTIFICATION_RANK\" INTEGER," +
                "\"UPDATE_DATE_TIME\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"J_CERTIFICATION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JCertificationEntity entity) {
        // Statements are reused, and a null field is skipped rather than bound. Clearing first
        // makes it NULL instead of the previous entity's value.
        stmt.clearBindings();
        String id = entity.getId();
        // Bind index is the property ordinal plus one: Id (0) binds at 1 and UpdateDateTime (8) at
        // 9.
        if (id != null) stmt.bindString(1, id);
        String organizationName = entity.getOrganizationName();
        if (organizationName != null) stmt.bindString(2, organizationName);
        String type = entity.getType();
        if (type != null) stmt.bindString(3, type);
        String name = entity.getName();
        if (name != null) stmt.bindString(4, name);
        String role = entity.getRole();
        if (role != null) stmt.bindString(5, role);
        Integer organizationRank = entity.getOrganizationRank();
        // The Integer is unboxed and widened to long for bindLong.
        if (organizationRank != null) stmt.bindLong(6, organizationRank);
        Integer displayOrder = entity.getDisplayOrder();
        if (displayOrder != null) stmt.bindLong(7, displayOrder);
        Integer certificationRank = entity.getCertificationRank();
        if (certificationRank != null) stmt.bindLong(8, certificationRank);
        Long updateDateTime = entity.getUpdateDateTime();
        if (updateDateTime != null) stmt.bindLong(9, updateDateTime);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JCertificationEntity entity) {
        // Wraps the platform statement so both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 3, the id is
        // column 3 and updateDateTime is column 11.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public JCertificationEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL column gives null rather than 0.
        return new JCertificationEntity(
                cursor.isNull(offset) ? null : cursor.getString(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    public void readEntity(Cursor cursor, JCertificationEntity entity, int offset) {
        // Overwrites every field of an existing entity in place, setting a field to null when its
        // column is NULL.
        entity.setId(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setOrganizationName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrganizationRank(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDisplayOrder(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCertificationRank(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setUpdateDateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    protected final String updateKeyAfterInsert(JCertificationEntity entity, long rowId) {
        // The key is text, so SQLite's rowId is ignored and the entity's own id stays the key.
        return entity.getId();
    }

    @Override
    public String getKey(JCertificationEntity entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(JCertificationEntity entity) {
        // Expects a non-null entity; an entity with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true tells AbstractDao that loaded entities may be updated and refreshed in place.
        return true;
    }
}
