/*
 * Gives typed access to the teacher info layout: eleven child views found by ID and a
 * NestedScrollView root. inflate builds the tree and hands it to bind. bind resolves the children
 * in a fixed order, ending at R.id.teach_subject_tv, and constructs the binding only when every
 * one exists. The first missing child stops the lookups and raises a NullPointerException carrying
 * that ID's resource name.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;

import androidx.viewbinding.ViewBinding;

public final class TeacherInfoBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers the scroll container rather than the
   * content inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView ageText;

  /**
   * The FrameLayout at R.id.flTeachGrade; teachGradeText is a separate TextView found at
   * R.id.teach_grade_tv.
   */
  @NonNull
  public final FrameLayout teachGradeLayout;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView graduateSchoolText;

  /**
   * Typed as the app's CommonHeadBar, so the view at R.id.headBar must be that class or the
   * assignment fails.
   */
  @NonNull
  public final CommonHeadBar headBar;

  @NonNull
  public final TextView identityTypeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView teachGradeText;

  @NonNull
  public final TextView teachSchoolText;

  @NonNull
  public final TextView teachSubjectText;

  private TeacherInfoBinding(@NonNull NestedScrollView rootView, @NonNull TextView ageText,
      @NonNull FrameLayout teachGradeLayout, @NonNull TextView genderText,
      @NonNull TextView graduateSchoolText, @NonNull CommonHeadBar headBar,
      @NonNull TextView identityTypeText, @NonNull TextView nameText,
      @NonNull TextView phoneNumberText, @NonNull TextView teachGradeText,
      @NonNull TextView teachSchoolText, @NonNull TextView teachSubjectText) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.teachGradeLayout = teachGradeLayout;
    this.genderText = genderText;
    this.graduateSchoolText = graduateSchoolText;
    this.headBar = headBar;
    this.identityTypeText = identityTypeText;
    this.nameText = nameText;
    this.phoneNumberText = phoneNumberText;
    this.teachGradeText = teachGradeText;
    this.teachSchoolText = teachSchoolText;
    this.teachSubjectText = teachSubjectText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches, so bind receives the
    // NestedScrollView and not the parent.
    View root = inflater.inflate(R.layout.activity_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Each null lookup breaks out with id naming that child; e.g. if R.id.headBar is absent, id
    // equals R.id.headBar at the throw and the last six views are never looked up.
    missingId: {
      id = R.id.age_tv;
      TextView ageText = rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.flTeachGrade;
      FrameLayout teachGradeLayout = rootView.findViewById(id);
      if (teachGradeLayout == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      TextView genderText = rootView.findViewById(id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.graduate_school_tv;
      TextView graduateSchoolText = rootView.findViewById(id);
      if (graduateSchoolText == null) {
        break missingId;
      }

      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.identity_type_tv;
      TextView identityTypeText = rootView.findViewById(id);
      if (identityTypeText == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberText = rootView.findViewById(id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.teach_grade_tv;
      TextView teachGradeText = rootView.findViewById(id);
      if (teachGradeText == null) {
        break missingId;
      }

      id = R.id.teach_school_tv;
      TextView teachSchoolText = rootView.findViewById(id);
      if (teachSchoolText == null) {
        break missingId;
      }

      id = R.id.teach_subject_tv;
      TextView teachSubjectText = rootView.findViewById(id);
      if (teachSubjectText == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root and throws ClassCastException after all eleven
      // lookups if the root is of another type.
      return new TeacherInfoBinding((NestedScrollView) rootView, ageText, teachGradeLayout,
          genderText, graduateSchoolText, headBar, identityTypeText, nameText, phoneNumberText,
          teachGradeText, teachSchoolText, teachSubjectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
