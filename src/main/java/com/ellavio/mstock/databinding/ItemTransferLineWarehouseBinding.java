package com.ellavio.mstock.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemTransferLineWarehouseBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
