/*
 * Read-only accessors for one dive sample; pressure and temperature each come as text and as a
 * nullable number.
 */
package com.renlavik.android.logbook.model.vo;

/**
 * One sample of a dive; nullable fields may be absent for a sample.
 */
public interface DiveProfile {
    String getPressure();
    Float getPressureValue();
    String getTemperature();
    Float getTemperatureValue();
    Long getProfileTime();
    Integer getNdl();
    Integer getCns();
    Integer getDirection();
    Integer getDistance();
}
