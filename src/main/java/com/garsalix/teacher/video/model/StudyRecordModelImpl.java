/*
 * Sends a study record as a signed GET request whose URL is built by filling the ApiUrls template
 * with the record fields.
 */
package com.garsalix.teacher.video.model;

import com.garsalix.teacher.config.ApiUrls;
import com.garsalix.teacher.net.AuthCallback;
import com.garsalix.teacher.net.SignedGetRequest;
import com.garsalix.teacher.video.contract.StudyRecordContract;

import g.i.a.b;

public class StudyRecordModelImpl implements StudyRecordContract.StudyRecordModel {

    @Override
    public void requestStudyRecord(String id, long historyCutId, long appoId, long classChapterId, String plastStartTime, String plastEndTime,
                                   long videoDuration, String token, AuthCallback stack) {
        // The eight values fill the template's format specifiers in this order; whatever lands
        // after the '?' is covered by the URL signature.
        String url = String.format(ApiUrls.UPDATE_SPECIAL_TOPIC_QUERY_URL, id, historyCutId, appoId,
                classChapterId, plastStartTime, plastEndTime, videoDuration, token);
        SignedGetRequest request = new SignedGetRequest(url, String.class);
        // The request is tagged with this model instance before it runs, and its result goes to
        // stack.
        request.setTag(this).execute(stack);
    }

    @Override
    public void unregister() {
        b.p().e(this);
    }
}
