package app.api;

import app.dive.entity.CertificationEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a CertificationEntity to the ten placeholders of the statement returned by createQuery().
 */
public final class CertificationInsertAdapter extends EntityInsertionAdapter {
    public CertificationInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * The column order here fixes the 1-based bind indices used in bind(); adding or reordering a
     * column means renumbering every bind after it. With INSERT OR REPLACE, a row that conflicts
     * on a unique key is deleted and the new one is written in its place.
     */
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `certification` (`certificationId`,`organizationName`,`certificationName`,`organizationRank`,`displayOrder`,`certificationRank`,`updateDatetime`,`backgroundColor`,`certificationColor`,`organizationColor`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Every field is a String and may be null; a null goes through bindNull(index) rather than
     * bindString(index, value), so bindString never receives a null.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, Object object) {
        CertificationEntity entity = (CertificationEntity) object;
        String certificationId = entity.certificationId;
        if (certificationId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, certificationId);
        }
        String organizationName = entity.organizationName;
        if (organizationName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, organizationName);
        }
        String certificationName = entity.certificationName;
        if (certificationName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, certificationName);
        }
        String organizationRank = entity.organizationRank;
        if (organizationRank == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, organizationRank);
        }
        String displayOrder = entity.displayOrder;
        if (displayOrder == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, displayOrder);
        }
        String certificationRank = entity.certificationRank;
        if (certificationRank == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, certificationRank);
        }
        String updateDatetime = entity.updateDatetime;
        if (updateDatetime == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, updateDatetime);
        }
        String backgroundColor = entity.backgroundColor;
        if (backgroundColor == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, backgroundColor);
        }
        String certificationColor = entity.certificationColor;
        if (certificationColor == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, certificationColor);
        }
        String organizationColor = entity.organizationColor;
        if (organizationColor == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, organizationColor);
        }
    }
}
