/*
 * Pages through a course's members 20 at a time. requestMembers restarts at page 1, and
 * removeMember moves one page forward while pageNum is below the last known pages count, or calls
 * showEmpty. Each success adopts the server's pageNum and pages, with page 1 going to showMembers
 * and later pages to showMemberDetail.
 */
package com.garsalix.teacher.presenter.classes;

import com.garsalix.teacher.bean.classes.ClassMemberBean;
import com.garsalix.teacher.classes.contract.ClassMemberContract;
import com.garsalix.teacher.classes.model.ClassMemberModel;
import com.garsalix.teacher.common.base.ResultCallback;

public class ClassMemberPresenter implements ClassMemberContract.Presenter {
    private ClassMemberContract.Model model;
    private ClassMemberContract.View2 view;
    /**
     * 每页请求的数据条目
     */
    private static final int PAGE_SIZE = 20;
    /**
     * 总页数
     */
    private int pages;
    /**
     * 当前页
     */
    private int pageNum = 1;

    public ClassMemberPresenter(ClassMemberContract.View2 view) {
        this.view = view;
        model = new ClassMemberModel();
    }

    /**
     * Reads the pageNum field, so callers set or bump it before calling.
     */
    private void loadPage(int courseId) {
        model.loadMembers(pageNum, PAGE_SIZE, courseId, new ResultCallback<ClassMemberBean>() {

            @Override
            public void onError(ClassMemberBean httpResult) {
                // A transport error notifies no view; the counter only rolls back, never below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onSuccess(ClassMemberBean httpResult) {

                // A failed or empty response is handed to the view as is, possibly null, and the
                // current page steps back to the last loaded one.
                if (httpResult == null || !httpResult.isSuccess() || httpResult.value == null) {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    view.updateMember(httpResult);
                    return;
                }
                pageNum = httpResult.value.pageNum;
                pages = httpResult.value.pages;
                if (pageNum == 1) {
                    view.showMembers(httpResult);
                } else {
                    view.showMemberDetail(httpResult);
                }
            }
        });
    }

    @Override
    public void requestMembers(int courseId) {
        pageNum = 1;
        loadPage(courseId);
    }

    @Override
    public void removeMember(int courseId) {
        // pages is 0 until the first success, so before then this shows empty; e.g. after a reply
        // with pageNum 2 and pages 3, one call loads page 3 and the next calls showEmpty.
        if (pageNum < pages) {
            pageNum++;
            loadPage(courseId);
        } else {
            view.showEmpty();
        }
    }

    @Override
    public void onDestroyPresenter() {

    }
}
