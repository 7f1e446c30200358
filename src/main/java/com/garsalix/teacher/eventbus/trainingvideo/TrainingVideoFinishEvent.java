/*
 * Event reporting that a training video ended. It carries a key and the video's position, both set
 * by build and read through getEventKey and getPosition.
 */
package com.garsalix.teacher.eventbus.trainingvideo;

import com.garsalix.teacher.eventbus.base.BaseEvent;

public class TrainingVideoFinishEvent extends BaseEvent {

    /**
     * Protected, so subclasses may set it directly.
     */
    protected int position;

    /**
     *
     * @param eventKey 事件key
     * @param position 视频的position
     */
    public static TrainingVideoFinishEvent build(String eventKey, int position) {
        TrainingVideoFinishEvent event = new TrainingVideoFinishEvent();
        event.eventKey = eventKey;
        event.position = position;
        return event;
    }


    public int getPosition() {
        return position;
    }
}
