/*
 * A plain mutable holder for a click's fields, each null until it is set; the getters return the
 * stored objects themselves.
 */
package com.welvedor.shoppingguide.util.analytics.event.click;

import java.util.Properties;

/**
 * The fields of one click event, gathered before ClickTracker records it.
 */
public class ClickEventBuilder {
    /**
     * These fields match, by name and order, the String parameters and the properties of
     * ClickTracker.trackClick.
     */
    private String eventType;
    private String eventName;
    private String eventPosition;
    private String contentType;
    /**
     * The same Properties instance that setProperties received, so a change through getProperties
     * changes it here too.
     */
    private Properties properties;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventPosition() {
        return eventPosition;
    }

    public void setEventPosition(String eventPosition) {
        this.eventPosition = eventPosition;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
