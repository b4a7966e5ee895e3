/*
 * A mutable holder for one row of J_CERTIFICATION_ENTITY, read through the JCertification
 * interface. JCertificationEntityDao fills it through the nine-argument constructor or the
 * setters, and reads the getters when it binds statements. Boxed numeric fields keep a NULL column
 * as null instead of zero.
 */
package com.renlavik.android.logbook.model.database.greendao;

import com.renlavik.android.logbook.model.vo.JCertification;

/**
 * The cached certification row of the meta database (table J_CERTIFICATION_ENTITY), keyed by the
 * certification id. Its columns are the fields of {@link JCertification}.
 */
public class JCertificationEntity implements JCertification {

    /**
     * The primary key; the DAO treats the entity as having no key while this is null.
     */
    private String id;
    private String organizationName;
    private String type;
    private String name;
    private String role;
    /**
     * Boxed like the other numbers, so NULL columns stay null both ways.
     */
    private Integer organizationRank;
    private Integer displayOrder;
    private Integer certificationRank;
    private Long updateDateTime;

    /**
     * Creates an empty entity whose fields are all null until set.
     */
    public JCertificationEntity() {
    }

    /**
     * The argument order matches the column order 0 to 8 that readEntity passes in.
     */
    public JCertificationEntity(String id, String organizationName, String type, String name, String role,
            Integer organizationRank, Integer displayOrder, Integer certificationRank, Long updateDateTime) {
        this.id = id;
        this.organizationName = organizationName;
        this.type = type;
        this.name = name;
        this.role = role;
        this.organizationRank = organizationRank;
        this.displayOrder = displayOrder;
        this.certificationRank = certificationRank;
        this.updateDateTime = updateDateTime;
    }

    @Override public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    @Override public String getOrganizationName() { return organizationName; }
    public void setOrganizationName(String organizationName) { this.organizationName = organizationName; }
    @Override public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    @Override public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    @Override public String getRole() { return role; }
    public void setRole(String role) { this.role = role; }
    @Override public Integer getOrganizationRank() { return organizationRank; }
    public void setOrganizationRank(Integer organizationRank) { this.organizationRank = organizationRank; }
    @Override public Integer getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(Integer displayOrder) { this.displayOrder = displayOrder; }
    @Override public Integer getCertificationRank() { return certificationRank; }
    public void setCertificationRank(Integer certificationRank) { this.certificationRank = certificationRank; }
    @Override public Long getUpdateDateTime() { return updateDateTime; }
    public void setUpdateDateTime(Long updateDateTime) { this.updateDateTime = updateDateTime; }
}
