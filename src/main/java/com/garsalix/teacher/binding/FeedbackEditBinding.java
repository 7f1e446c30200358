/*
 * Gives callers typed, final references to the views of the feedback editing layout, so they need
 * no lookups of their own. Both inflate overloads create the layout and hand its new root to bind.
 * bind finds sixteen views by id, in a fixed order, and passes them to the private constructor
 * together with the root, which is cast to RelativeLayout. bind can also be called directly on an
 * existing root that is a RelativeLayout and holds every id. After construction the binding keeps
 * no other state, and getRoot returns the view the caller puts on screen.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.util.audiorecord.VoiceView;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import androidx.viewbinding.ViewBinding;

/**
 * 反馈编辑
 */
public final class FeedbackEditBinding implements ViewBinding {
    /**
     * Private so callers reach the root only through getRoot, which returns it already typed as a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout evaluationContainer;

    @NonNull
    public final FrameLayout homeworkContainer;

    @NonNull
    public final CommonHeadBar headBar;

    @NonNull
    public final ImageView deleteVoiceImage;

    @NonNull
    public final ImageView voiceImage;

    @NonNull
    public final View titleLine;

    @NonNull
    public final LinearLayout voiceFeedbackLayout;

    @NonNull
    public final RadioButton originalTypeButton;

    @NonNull
    public final RadioButton simpleTypeButton;

    /**
     * Not found by id: bind fills this with the root view itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final RelativeLayout voiceWaveLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final TextView importText;

    @NonNull
    public final TextView voiceText;

    @NonNull
    public final VoiceView voiceBarView;

    /**
     * Private, so instances come only from bind; it stores each reference without checks and
     * relies on bind having already rejected nulls.
     */
    private FeedbackEditBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout contentContainer, @NonNull FrameLayout evaluationContainer,
            @NonNull FrameLayout homeworkContainer, @NonNull CommonHeadBar headBar,
            @NonNull ImageView deleteVoiceImage, @NonNull ImageView voiceImage,
            @NonNull View titleLine, @NonNull LinearLayout voiceFeedbackLayout,
            @NonNull RadioButton originalTypeButton, @NonNull RadioButton simpleTypeButton,
            @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout voiceWaveLayout,
            @NonNull ScrollView scrollView, @NonNull TextView commitText,
            @NonNull TextView importText, @NonNull TextView voiceText,
            @NonNull VoiceView voiceBarView) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.evaluationContainer = evaluationContainer;
        this.homeworkContainer = homeworkContainer;
        this.headBar = headBar;
        this.deleteVoiceImage = deleteVoiceImage;
        this.voiceImage = voiceImage;
        this.titleLine = titleLine;
        this.voiceFeedbackLayout = voiceFeedbackLayout;
        this.originalTypeButton = originalTypeButton;
        this.simpleTypeButton = simpleTypeButton;
        this.rootContainer = rootContainer;
        this.voiceWaveLayout = voiceWaveLayout;
        this.scrollView = scrollView;
        this.commitText = commitText;
        this.importText = importText;
        this.voiceText = voiceText;
        this.voiceBarView = voiceBarView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The return type is narrowed from View to RelativeLayout, so callers can use
        // layout-specific methods without a cast.
        return rootView;
    }

    @NonNull
    public static FeedbackEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout parameters from, and
        // the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but false lets the inflater use the parent only to create layout
        // parameters for the root. Attaching separately below means the inflater's result is
        // always the layout root, never the parent.
        View root = inflater.inflate(R.layout.activity_feedback_edit, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a view is missing, the root is already in the
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FeedbackEditBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first missing view, and
        // the views after it are never checked. For example, if both iv_voice and tv_commit are
        // absent, the break happens with id set to iv_voice, and only that name appears in the
        // message.
        missingId: {
            id = R.id.container_content;
            // findViewById checks rootView itself and its descendants. The assignment casts
            // implicitly, so a view with this id but of another class throws ClassCastException
            // here instead of reaching the break.
            FrameLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.container_evaluation;
            FrameLayout evaluationContainer = rootView.findViewById(id);
            if (evaluationContainer == null) {
                break missingId;
            }

            id = R.id.container_homework;
            FrameLayout homeworkContainer = rootView.findViewById(id);
            if (homeworkContainer == null) {
                break missingId;
            }

            id = R.id.headBar;
            CommonHeadBar headBar = rootView.findViewById(id);
            if (headBar == null) {
                break missingId;
            }

            id = R.id.iv_delete_voice;
            ImageView deleteVoiceImage = rootView.findViewById(id);
            if (deleteVoiceImage == null) {
                break missingId;
            }

            id = R.id.iv_voice;
            ImageView voiceImage = rootView.findViewById(id);
            if (voiceImage == null) {
                break missingId;
            }

            id = R.id.line_title;
            View titleLine = rootView.findViewById(id);
            if (titleLine == null) {
                break missingId;
            }

            id = R.id.ll_voice_feedback;
            LinearLayout voiceFeedbackLayout = rootView.findViewById(id);
            if (voiceFeedbackLayout == null) {
                break missingId;
            }

            id = R.id.rb_type_original;
            RadioButton originalTypeButton = rootView.findViewById(id);
            if (originalTypeButton == null) {
                break missingId;
            }

            id = R.id.rb_type_simple;
            RadioButton simpleTypeButton = rootView.findViewById(id);
            if (simpleTypeButton == null) {
                break missingId;
            }

            // This cast has no guard. A root that is not a RelativeLayout throws
            // ClassCastException, but only after the ten lookups above have succeeded.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.rl_voice_wave;
            RelativeLayout voiceWaveLayout = rootView.findViewById(id);
            if (voiceWaveLayout == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView commitText = rootView.findViewById(id);
            if (commitText == null) {
                break missingId;
            }

            id = R.id.tv_import;
            TextView importText = rootView.findViewById(id);
            if (importText == null) {
                break missingId;
            }

            id = R.id.tv_voice;
            TextView voiceText = rootView.findViewById(id);
            if (voiceText == null) {
                break missingId;
            }

            id = R.id.voiceBarView;
            VoiceView voiceBarView = rootView.findViewById(id);
            if (voiceBarView == null) {
                break missingId;
            }

            // Returning from inside the labeled block means the code after it runs only when a
            // break was taken.
            return new FeedbackEditBinding((RelativeLayout) rootView, contentContainer,
                    evaluationContainer, homeworkContainer, headBar, deleteVoiceImage, voiceImage,
                    titleLine, voiceFeedbackLayout, originalTypeButton, simpleTypeButton,
                    rootContainer, voiceWaveLayout, scrollView, commitText, importText, voiceText,
                    voiceBarView);
        }
        // Turns the numeric id into its full resource name of the form package:type/entry, so the
        // message shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps the @NonNull promise on bind's return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
