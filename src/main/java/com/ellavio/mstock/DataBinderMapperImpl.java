/*
 * Maps layout resource IDs to generated binding classes for thirteen layouts, and checks each root
 * view's tag before building a binding. A layout ID is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, and that number picks a switch case. Each case accepts one
 * exact tag string and throws on any other. getLayoutId goes the other way, from tag string back
 * to layout ID, through InnerLayoutIdLookup, and convertBrIdToString turns binding variable IDs
 * into names through InnerBrLookup. The two layout tables must stay in step: every tag accepted in
 * a switch case is also a key in InnerLayoutIdLookup.
 */
package com.ellavio.mstock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavio.mstock.databinding.ActivityJournalBindingImpl;
import com.ellavio.mstock.databinding.DialogShowReasonsBindingImpl;
import com.ellavio.mstock.databinding.FragmentCreateInventoryJournalBindingImpl;
import com.ellavio.mstock.databinding.FragmentHelpBindingImpl;
import com.ellavio.mstock.databinding.FragmentHomeBindingImpl;
import com.ellavio.mstock.databinding.FragmentPendingArticlesBindingImpl;
import com.ellavio.mstock.databinding.FragmentScanningBindingImpl;
import com.ellavio.mstock.databinding.ItemJournalTypeBindingImpl;
import com.ellavio.mstock.databinding.ItemScanningLineBindingImpl;
import com.ellavio.mstock.databinding.ItemSelectLocationBindingImpl;
import com.ellavio.mstock.databinding.ItemSelectWarehouseBindingImpl;
import com.ellavio.mstock.databinding.ItemSimpleSingleChoiceDialogBindingImpl;
import com.ellavio.mstock.databinding.LocationBottomsheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean that a layout is not one of this mapper's layouts.
   */
  private static final int LAYOUT_ACTIVITYJOURNAL = 1;

  private static final int LAYOUT_DIALOGSHOWREASONS = 2;

  private static final int LAYOUT_FRAGMENTCREATEINVENTORYJOURNAL = 3;

  private static final int LAYOUT_FRAGMENTHELP = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTPENDINGARTICLES = 6;

  private static final int LAYOUT_FRAGMENTSCANNING = 7;

  private static final int LAYOUT_ITEMJOURNALTYPE = 8;

  private static final int LAYOUT_ITEMSCANNINGLINE = 9;

  private static final int LAYOUT_ITEMSELECTLOCATION = 10;

  private static final int LAYOUT_ITEMSELECTWAREHOUSE = 11;

  private static final int LAYOUT_ITEMSIMPLESINGLECHOICEDIALOG = 12;

  private static final int LAYOUT_LOCATIONBOTTOMSHEET = 13;

  /**
   * Keyed by R.layout ID and valued by the local constants above; it is sized for the thirteen
   * entries the static block puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavio.mstock.R.layout.activity_journal, LAYOUT_ACTIVITYJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavio.mstock.R.layout.dialog_show_reasons, LAYOUT_DIALOGSHOWREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavio.mstock.R.layout.fragment_create_inventory_journal, LAYOUT_FRAGMENTCREATEINVENTORYJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavio.mstock.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavio.mstock.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavio.mstock.R.layout.fragment_pending_articles, LAYOUT_FRAGMENTPENDINGARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavio.mstock.R.layout.fragment_scanning, LAYOUT_FRAGMENTSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavio.mstock.R.layout.item_journal_type, LAYOUT_ITEMJOURNALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavio.mstock.R.layout.item_scanning_line, LAYOUT_ITEMSCANNINGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavio.mstock.R.layout.item_select_location, LAYOUT_ITEMSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavio.mstock.R.layout.item_select_warehouse, LAYOUT_ITEMSELECTWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavio.mstock.R.layout.item_simple_single_choice_dialog, LAYOUT_ITEMSIMPLESINGLECHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellavio.mstock.R.layout.location_bottomsheet, LAYOUT_LOCATIONBOTTOMSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_journal yields 1 and selects the first case, while a layout ID
    // not put in the table yields 0 and skips to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on a known layout throws rather than returning null, because the tag is the
      // only check that the view was inflated from the expected layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against a string literal with equals, so a tag of another type
      // or spelling throws IllegalArgumentException that includes the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYJOURNAL: {
          if ("layout/activity_journal_0".equals(tag)) {
            return new ActivityJournalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWREASONS: {
          if ("layout/dialog_show_reasons_0".equals(tag)) {
            return new DialogShowReasonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_reasons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEINVENTORYJOURNAL: {
          if ("layout/fragment_create_inventory_journal_0".equals(tag)) {
            return new FragmentCreateInventoryJournalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_inventory_journal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGARTICLES: {
          if ("layout/fragment_pending_articles_0".equals(tag)) {
            return new FragmentPendingArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANNING: {
          if ("layout/fragment_scanning_0".equals(tag)) {
            return new FragmentScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNALTYPE: {
          if ("layout/item_journal_type_0".equals(tag)) {
            return new ItemJournalTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journal_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCANNINGLINE: {
          if ("layout/item_scanning_line_0".equals(tag)) {
            return new ItemScanningLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scanning_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLOCATION: {
          if ("layout/item_select_location_0".equals(tag)) {
            return new ItemSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTWAREHOUSE: {
          // Unlike the other cases, this one accepts only a tag with the layout-v21 prefix, which
          // matches the key stored for this layout in InnerLayoutIdLookup.
          if ("layout-v21/item_select_warehouse_0".equals(tag)) {
            return new ItemSelectWarehouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_warehouse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLESINGLECHOICEDIALOG: {
          if ("layout/item_simple_single_choice_dialog_0".equals(tag)) {
            return new ItemSimpleSingleChoiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_single_choice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONBOTTOMSHEET: {
          if ("layout/location_bottomsheet_0".equals(tag)) {
            return new LocationBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_bottomsheet is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller that this mapper has no binding for the given layout ID.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout the method throws if that tag is
      // null and otherwise still returns null, because no case here builds a binding from several
      // root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so 0 is the single "no layout"
    // result.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_home_0" returns R.layout.fragment_home, while "fragment_home"
    // without the prefix and suffix is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for absent keys, so any ID other than 0, 1 and 2 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds one mapper, the data binding library's base-adapters mapper, so the framework
    // can consult it as well as this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * ID 0 is reserved for "_all"; the other two entries give the names for IDs 1 and 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "location");
      sKeys.put(2, "warehouse");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag checks in getDataBinder. Its keys are the exact tag strings
     * and its values are R.layout IDs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_journal_0", com.ellavio.mstock.R.layout.activity_journal);
      sKeys.put("layout/dialog_show_reasons_0", com.ellavio.mstock.R.layout.dialog_show_reasons);
      sKeys.put("layout/fragment_create_inventory_journal_0", com.ellavio.mstock.R.layout.fragment_create_inventory_journal);
      sKeys.put("layout/fragment_help_0", com.ellavio.mstock.R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", com.ellavio.mstock.R.layout.fragment_home);
      sKeys.put("layout/fragment_pending_articles_0", com.ellavio.mstock.R.layout.fragment_pending_articles);
      sKeys.put("layout/fragment_scanning_0", com.ellavio.mstock.R.layout.fragment_scanning);
      sKeys.put("layout/item_journal_type_0", com.ellavio.mstock.R.layout.item_journal_type);
      sKeys.put("layout/item_scanning_line_0", com.ellavio.mstock.R.layout.item_scanning_line);
      sKeys.put("layout/item_select_location_0", com.ellavio.mstock.R.layout.item_select_location);
      sKeys.put("layout-v21/item_select_warehouse_0", com.ellavio.mstock.R.layout.item_select_warehouse);
      sKeys.put("layout/item_simple_single_choice_dialog_0", com.ellavio.mstock.R.layout.item_simple_single_choice_dialog);
      sKeys.put("layout/location_bottomsheet_0", com.ellavio.mstock.R.layout.location_bottomsheet);
    }
  }
}
