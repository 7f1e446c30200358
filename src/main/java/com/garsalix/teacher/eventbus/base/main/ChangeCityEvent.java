/*
 * Event carrying a city name and id. Both are set by build and exposed only through getters;
 * eventKey is never assigned, so it stays null.
 */
package com.garsalix.teacher.eventbus.base.main;

import com.garsalix.teacher.eventbus.base.BaseEvent;

public class ChangeCityEvent extends BaseEvent {

    private String cityName;

    private long cityId;

    public static ChangeCityEvent build(String cityName, long cityId) {
        ChangeCityEvent event = new ChangeCityEvent();
        event.cityName = cityName;
        event.cityId = cityId;
        return event;
    }

    public long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

}
