/*
 * Pages through a teacher's classes, filtered by classStatus, 20 per request. updateClassStatus
 * restarts at page 1, and loadClassStatus fetches the next page while pageNum is below the last
 * known pages count, or else calls showEmpty. A successful page replaces pageNum and pages with
 * the server's values, with page 1 going to showClasses and later pages to showMoreClasses. Both
 * error paths roll pageNum back and pass the raw result, possibly null, to showClassDetail.
 */
package com.garsalix.teacher.presenter.classes;

import com.garsalix.teacher.bean.classes.ClassesBean;
import com.garsalix.teacher.classes.contract.ClassesContract;
import com.garsalix.teacher.classes.model.ClassesModel;
import com.garsalix.teacher.common.base.ResultCallback;

public class ClassesPresenter implements ClassesContract.Presenter {
    private ClassesContract.Model model;
    private ClassesContract.View2 view;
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

    public ClassesPresenter(ClassesContract.View2 view) {
        this.view = view;
        model = new ClassesModel();
    }

    /**
     * Reads pageNum from the field, so the public methods set it before calling. teacherId and
     * classStatus are not stored and must be passed again for every page.
     */
    private void loadPage(long teacherId, int classStatus) {
        model.loadClasses(pageNum, PAGE_SIZE, teacherId, classStatus, new ResultCallback<ClassesBean>() {
            @Override
            public void onError(ClassesBean httpResult) {
                // The error result is passed to the same view method used for failed successes,
                // and the current page steps back to the last loaded one.
                if (pageNum > 1) {
                    pageNum--;
                }
                view.showClassDetail(httpResult);
            }

            @Override
            public void onSuccess(ClassesBean httpResult) {

                if (httpResult == null || !httpResult.isSuccess() || httpResult.value == null) {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    view.showClassDetail(httpResult);
                    return;
                }
                // The server's page number, not the requested one, decides whether showClasses or
                // showMoreClasses is used.
                pageNum = httpResult.value.pageNum;
                pages = httpResult.value.pages;
                if (pageNum == 1) {
                    view.showClasses(httpResult);
                } else {
                    view.showMoreClasses(httpResult);
                }
            }
        });
    }

    @Override
    public void loadClassStatus(long teacherId, int classStatus) {
        // pages is 0 before the first success, so this branch then shows empty; e.g. with pages 2
        // after loading page 1, one call requests page 2 and the next calls showEmpty.
        if (pageNum < pages) {
            pageNum++;
            loadPage(teacherId, classStatus);
        } else {
            view.showEmpty();
        }
    }

    @Override
    public void updateClassStatus(long teacherId, int classStatus) {
        pageNum = 1;
        loadPage(teacherId, classStatus);
    }

    @Override
    public void onDestroyPresenter() {

    }
}
