/*
 * Gives typed access to one teacher row of R.layout.item_authority_course_teacher under a
 * LinearLayout root: a delete Button, a SimpleDraweeView picture, and name and subject texts. The
 * two inflate overloads build the row and hand it to bind. bind can also wrap a row that already
 * exists; it resolves four ids in order and throws on the first one missing.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalix.teacher.R;
import androidx.viewbinding.ViewBinding;

public final class ItemAuthorityCourseTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button deleteButton;

  /**
   * Typed as Fresco's SimpleDraweeView, so callers can use that library's image-loading methods on
   * it directly.
   */
  @NonNull
  public final SimpleDraweeView headPic;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subjectText;

  private ItemAuthorityCourseTeacherBinding(@NonNull LinearLayout root,
      @NonNull Button deleteButton, @NonNull SimpleDraweeView headPic, @NonNull TextView nameText,
      @NonNull TextView subjectText) {
    this.root = root;
    this.deleteButton = deleteButton;
    this.headPic = headPic;
    this.nameText = nameText;
    this.subjectText = subjectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAuthorityCourseTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorityCourseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the row gets layout params suited to that parent even though it is
    // not attached yet.
    View root = inflater.inflate(R.layout.item_authority_course_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorityCourseTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is btDelete, imgHeadPic, tvName, tvSubject. The first null ends the block and
    // skips the remaining lookups.
    missingId: {
      id = R.id.btDelete;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.imgHeadPic;
      SimpleDraweeView headPic = rootView.findViewById(id);
      if (headPic == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView subjectText = rootView.findViewById(id);
      if (subjectText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemAuthorityCourseTeacherBinding((LinearLayout) rootView, deleteButton, headPic,
          nameText, subjectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
