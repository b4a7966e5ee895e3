/*
 * Read-only accessors for a certification's id, labels, integer ranks, display order, role and
 * Long update time.
 */
package com.renlavik.android.logbook.model.vo;

public interface JCertification {
    String getId();
    String getName();
    String getType();
    String getOrganizationName();
    Integer getOrganizationRank();
    Integer getDisplayOrder();
    Integer getCertificationRank();

    Long getUpdateDateTime();

    String getRole();
}
