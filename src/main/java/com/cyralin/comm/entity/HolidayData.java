/*
 * Wraps a list of HolidayEntity items in one object; the list is null until set and is returned as
 * stored.
 */
package com.cyralin.comm.entity;

import java.util.List;

public class HolidayData {

    public List<HolidayEntity> holidayEntities;

    public List<HolidayEntity> getHolidayEntities() {
        return holidayEntities;
    }

    public void setHolidayEntities(List<HolidayEntity> holidayEntities) {
        this.holidayEntities = holidayEntities;
    }

}
