package app.api;

import app.dive.entity.CertificationEvent;
import o1.h_2;
import o1.t_2;
import s1.e_2;

/**
 * Binds a CertificationEvent to the ten placeholders of the statement returned by b().
 */
public final class CertificationInsertAdapter extends h_2 {
    public CertificationInsertAdapter(t_2 database) {
        super(database);
    }

    /**
     * The column order here fixes the 1-based bind indices used in d(); adding or reordering a
     * column means renumbering every bind after it. With INSERT OR REPLACE, a row that conflicts
     * on a unique key is deleted and the new one is written in its place.
     */
    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `certification` (`certificationId`,`organizationName`,`certificationName`,`organizationRank`,`displayOrder`,`certificationRank`,`updateDatetime`,`backgroundColor`,`certificationColor`,`organizationColor`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Every field is a String and may be null; a null goes through Y(index) rather than m(index,
     * value), so m never receives a null.
     */
    @Override
    public void d(e_2 statement, Object object) {
        CertificationEvent entity = (CertificationEvent) object;
        String certificationId = entity.certificationId;
        if (certificationId == null) {
            statement.Y(1);
        } else {
            statement.m(1, certificationId);
        }
        String organizationName = entity.organizationName;
        if (organizationName == null) {
            statement.Y(2);
        } else {
            statement.m(2, organizationName);
        }
        String certificationName = entity.certificationName;
        if (certificationName == null) {
            statement.Y(3);
        } else {
            statement.m(3, certificationName);
        }
        String organizationRank = entity.organizationRank;
        if (organizationRank == null) {
            statement.Y(4);
        } else {
            statement.m(4, organizationRank);
        }
        String displayOrder = entity.displayOrder;
        if (displayOrder == null) {
            statement.Y(5);
        } else {
            statement.m(5, displayOrder);
        }
        String certificationRank = entity.certificationRank;
        if (certificationRank == null) {
            statement.Y(6);
        } else {
            statement.m(6, certificationRank);
        }
        String updateDatetime = entity.updateDatetime;
        if (updateDatetime == null) {
            statement.Y(7);
        } else {
            statement.m(7, updateDatetime);
        }
        String backgroundColor = entity.backgroundColor;
        if (backgroundColor == null) {
            statement.Y(8);
        } else {
            statement.m(8, backgroundColor);
        }
        String certificationColor = entity.certificationColor;
        if (certificationColor == null) {
            statement.Y(9);
        } else {
            statement.m(9, certificationColor);
        }
        String organizationColor = entity.organizationColor;
        if (organizationColor == null) {
            statement.Y(10);
        } else {
            statement.m(10, organizationColor);
        }
    }
}
