/*
 * Binds view_qr into a caller-supplied parent, exposing the barcode surface, the status text and
 * the custom viewfinder. Unlike the other inflate methods here, inflate requires a parent,
 * inflates the layout into it and then binds against that parent.
 */
package com.garsalix.teacher.binding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.journeyapps.barcodescanner.BarcodeView;
import com.garsalix.teacher.R;
import com.garsalix.teacher.qrcode.view.QrView;

import androidx.viewbinding.ViewBinding;

/**
 * {@link ViewBinding} for {@link R.layout#view_qr}
 */
public final class QrViewBinding implements ViewBinding {
  /**
   * This field is typed as plain View because bind stores whatever view it is given without a
   * cast; after inflate, that view is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final TextView statusView;

  /**
   * QrView is cast from the zxing_viewfinder_view ID, so the layout must use that class or a
   * subclass there.
   */
  @NonNull
  public final QrView viewfinderView;

  private QrViewBinding(@NonNull View rootView, @NonNull BarcodeView barcodeView,
      @NonNull TextView statusView, @NonNull QrView viewfinderView) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.statusView = statusView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QrViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, a missing zxing_status_view leaves id equal to
    // R.id.zxing_status_view when the block is left.
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView barcodeView = (BarcodeView) rootView.findViewById(id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      TextView statusView = (TextView) rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      QrView viewfinderView = (QrView) rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new QrViewBinding(rootView, barcodeView, statusView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because inflate attaches the content to it and bind then searches it,
    // so null is rejected before either call.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root argument, LayoutInflater.inflate attaches the inflated content to
    // parent; the returned view is not needed because the lookups run on parent.
    inflater.inflate(R.layout.view_qr, parent);
    // Binding on parent makes the parent itself the binding's root, with the lookups searching its
    // whole subtree.
    return bind(parent);
  }
}
