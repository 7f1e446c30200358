/*
 * Shows a class's lessons as rows with the lesson number, the date and time range, and a button to
 * watch the lesson video when one exists. Rows are inflated from a fixed layout and filled in
 * bindItem. Tapping the button rebuilds a play list of every lesson that has a video and opens the
 * video player at the tapped lesson. setClassId should be called before any tap, so that each play
 * list entry carries the class id.
 */
package com.garsalix.teacher.classes.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.teacher.R;
import com.garsalix.teacher.TeacherApplication;
import com.garsalix.teacher.bean.classes.LessonBean;
import com.garsalix.teacher.bean.trainingvideo.CommonVideoPlayListBean;
import com.garsalix.teacher.common.base.adapter.HeaderFooterAdapter;
import com.garsalix.teacher.common.util.AppRes;
import com.garsalix.teacher.common.util.ClickUtils;
import com.garsalix.teacher.common.util.NetworkUtils;
import com.garsalix.teacher.common.util.ToastManager;
import com.garsalix.teacher.common.util.ViewUtils;
import com.garsalix.teacher.listSpecialTopic.view.SpecialTopicVideoPlayActivity;

import java.util.ArrayList;

public class ClassScheduleAdapter extends HeaderFooterAdapter<LessonBean> {

    /**
     * Copied into every play list entry, and 0 until setClassId is called.
     */
    private int classId;

    /**
     * Reused across taps: getVideoPlayList clears this same list, refills it and returns it, so a
     * list returned earlier changes with the next call.
     */
    private ArrayList<CommonVideoPlayListBean> videoPlayList = new ArrayList<>();
    private String lessonDateText;
    /**
     * Index in videoPlayList of the tapped lesson; getVideoPlayList sets it and the click handler
     * reads it right after that call.
     */
    private int currentVideoIndex = 0;

    /**
     * Pads the number to two characters, so 7 becomes "07" and 12 stays "12".
     */
    private static String formatTwoDigits(int i) {
        return i < 10 ? "0" + i : "" + i;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_class_schedule, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Walks all lessons in order and skips null ones and those with no video URL, so a play list
     * index can differ from the adapter position. Example: lessons A (video), B (none), C (video),
     * tapped position 2. A goes to index 0, B is skipped, C goes to index 1 and matches, so
     * currentVideoIndex is 1. If several lessons share the tapped course id the last one wins, and
     * with no match the index stays 0.
     */
    public ArrayList<CommonVideoPlayListBean> getVideoPlayList(int position){
        if(videoPlayList != null){
            videoPlayList.clear();
            currentVideoIndex = 0;
            LessonBean lessonBean = data.get(position);
            for (int i = 0, size = data.size(); i < size; i++) {
                LessonBean item = data.get(i);
                if(item !=null && !TextUtils.isEmpty(item.videoUrl)){
                    CommonVideoPlayListBean playListBean = new CommonVideoPlayListBean.Builder()
                            .courseId(item.classCourseId)
                            .videoName(item.videoName)
                            .videoSize(item.videoSize)
                            .videoDuration(item.videoDuration)
                            .videoUrl(item.videoUrl)
                            .classId(classId)
                            .build();
                    videoPlayList.add(playListBean);

                    // Remember where the clicked lesson sits in the play list
                    int videoPlayListSize = videoPlayList.size();
                    if(null != lessonBean && videoPlayListSize > 0 && lessonBean.classCourseId == item.classCourseId){
                        currentVideoIndex = videoPlayListSize - 1;
                    }
                }
            }
        }

        return videoPlayList;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, LessonBean bean) {
        if (holder instanceof ClassScheduleAdapter.ItemHolder) {
            ClassScheduleAdapter.ItemHolder itemHolder = (ClassScheduleAdapter.ItemHolder) holder;


            // The first row gets the top background and the last row the bottom one; with a single
            // row both are set and the bottom one, set second, is what shows.
            if (0 == position) {
                itemHolder.itemView.setBackgroundResource(R.drawable.rv_schedule_top_bg);
            }

            if (data.size() - 1 == position) {
                itemHolder.itemView.setBackgroundResource(R.drawable.rv_schedule_bottom_bg);

            }

            itemHolder.mLessonSort.setText(formatTwoDigits(bean.courseSort));


            lessonDateText = String.format(String.format("%s %s", bean.classDate, bean.classStartTime + "-" + bean.classEndTime));
            itemHolder.mLessonDate.setText(lessonDateText);

            // The button shows only when videoStatus is 1 and a video URL exists.
            if (bean.videoStatus == 1 && !TextUtils.isEmpty(bean.videoUrl)) {
                ViewUtils.visibleView(itemHolder.check_video);
                ViewUtils.setText(itemHolder.check_video, AppRes.getString(R.string.check_video));
                itemHolder.check_video.setOnClickListener(new ClickUtils.SingleClickListener() {
                    @Override
                    protected void onSingleClick(View view) {
                        // Checks the position again at tap time, because the data may have changed
                        // since the row was bound.
                        if(position < 0 || position >= getData().size()){
                            return;
                        }


                        if (!NetworkUtils.isConnected(view.getContext())) {
                            ToastManager.getInstance().showLongToast(TeacherApplication.getAppContext(), AppRes.getString(R.string.no_net));
                            return;
                        }
                        // Must run before currentVideoIndex is read, because this call sets it.
                        ArrayList<CommonVideoPlayListBean> playList = getVideoPlayList(position);
                        SpecialTopicVideoPlayActivity.start(itemHolder.check_video.getContext(), playList, currentVideoIndex, true);

                    }
                });
            } else {
                ViewUtils.inVisibleView(itemHolder.check_video);
            }

        }
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    /**
     * ButterKnife fills these fields through the generated binding class during the constructor.
     */
    class ItemHolder extends ItemViewHolder {
        @BindView(R.id.lesson_date)
        TextView mLessonDate;
        @BindView(R.id.lesson_sort)
        TextView mLessonSort;
        @BindView(R.id.check_video)
        TextView check_video;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
