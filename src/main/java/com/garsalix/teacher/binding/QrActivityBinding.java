/*
 * Binds the activity_qr layout: a flash CheckBox, a ZXing embedded DecoratedBarcodeView and the
 * app's CommonHeadBar under a RelativeLayout root. The inflate overloads create the tree and call
 * bind, which resolves the three ids in order and throws on the first one absent.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.common.view.custom.CommonHeadBar;
import androidx.viewbinding.ViewBinding;

public final class QrActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox flashCheckBox;

  /**
   * Filled from R.id.dbv. The binding only holds the reference and neither starts nor pauses
   * scanning.
   */
  @NonNull
  public final DecoratedBarcodeView scannerView;

  @NonNull
  public final CommonHeadBar headBar;

  private QrActivityBinding(@NonNull RelativeLayout root, @NonNull CheckBox flashCheckBox,
      @NonNull DecoratedBarcodeView scannerView, @NonNull CommonHeadBar headBar) {
    this.root = root;
    this.flashCheckBox = flashCheckBox;
    this.scannerView = scannerView;
    this.headBar = headBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives it rather than parent. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.cb_flash;
      CheckBox flashCheckBox = rootView.findViewById(id);
      if (flashCheckBox == null) {
        break missingId;
      }

      id = R.id.dbv;
      DecoratedBarcodeView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.headBar;
      CommonHeadBar headBar = rootView.findViewById(id);
      if (headBar == null) {
        break missingId;
      }

      // Reached only once all three lookups return non-null. The root is cast to RelativeLayout at
      // this point, so a wrongly typed root fails last.
      return new QrActivityBinding((RelativeLayout) rootView, flashCheckBox, scannerView, headBar);
    }
    // Names the last id assigned, for instance a name ending in id/headBar when only the head bar
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
