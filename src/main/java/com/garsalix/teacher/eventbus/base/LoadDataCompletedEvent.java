/*
 * Event telling receivers that a load finished. It carries a key, a LoadDataType and, optionally,
 * the loaded data as an untyped Object.
 */
package com.garsalix.teacher.eventbus.base;

/**
 *
 * 数据加载完毕
 */
public class LoadDataCompletedEvent extends BaseEvent {

    private LoadDataType type;
    private Object data;

    /**
     * Leaves data null; the three-argument build below also sets data.
     */
    public static LoadDataCompletedEvent build(String eventKey, LoadDataType type){
        LoadDataCompletedEvent event = new LoadDataCompletedEvent();
        event.eventKey = eventKey;
        event.type = type;
        return event;
    }

    /**
     * Returns Object, so the receiver must cast it to whatever type the sender stored, or get null
     * from the two-argument build.
     */
    public Object getData() {
        return data;
    }

    public LoadDataType getType() {
        return type;
    }

    public void setType(LoadDataType type) {
        this.type = type;
    }

    public static LoadDataCompletedEvent build(String eventKey, LoadDataType type, Object data) {
        LoadDataCompletedEvent event = new LoadDataCompletedEvent();
        event.eventKey = eventKey;
        event.type = type;
        event.data = data;
        return event;
    }
}
