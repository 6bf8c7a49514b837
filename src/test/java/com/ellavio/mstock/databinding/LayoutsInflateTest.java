/*
 * Checks that each listed binding class can inflate its layout under the app theme, and that
 * several data-binding classes find key views. The view-binding classes go through their static
 * inflate method by reflection, with the simple class name as the failure message. The rest are
 * built from a layout inflated directly, with null as the first constructor argument, and one
 * named view field of each must be non-null.
 */
package com.ellavio.mstock.databinding;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ellavio.mstock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every layout through its binding class under the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void layoutsInflateThroughTheirBindings() throws Exception {
        // Wrapping the application in AppTheme gives the layouts the theme attributes they refer
        // to.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The FrameLayout only supplies layout params to the inflater; every call passes
        // attachToRoot false, so nothing is added to it.
        ViewGroup parent = new FrameLayout(context);
        // This array is the whole set the loop covers, so a new layout with a view-binding class
        // must be added here to be checked.
        for (Class<?> binding : new Class<?>[] {ActivityAuthBinding.class, ActivityMainBinding.class,
                AppBarMainBinding.class, ContentAuthBinding.class, DialogCreateJournalBinding.class,
                DialogFlexibleUpdateBinding.class, DialogFragmentForceUpdateBinding.class,
                FragmentAboutBinding.class, FragmentAppTourBinding.class, FragmentBlankBinding.class,
                FragmentItemDetailsBinding.class, FragmentJournalListBinding.class,
                FragmentLocalizationSettingsBinding.class, FragmentLoginBinding.class,
                FragmentLoginStartBinding.class, FragmentScanSummaryBinding.class,
                FragmentSelectLocationDialogBinding.class, FragmentSettingsBinding.class,
                FragmentSettingsDimTimeBinding.class, FragmentTransferDetailBinding.class,
                FragmentTransferInfoChildBinding.class, FragmentTutorialSlideBinding.class,
                ItemJournalBinding.class, ItemLocationBinding.class, ItemQrTextBinding.class,
                ItemScanSummaryBinding.class, ItemSimpleSingleChoiceListBinding.class,
                ItemTransferLineLocationBinding.class, ItemTransferLineWarehouseBinding.class,
                ItemWarehouseBinding.class, LayoutLocationsFooterBinding.class,
                LayoutScanSummaryFooterBinding.class, LayoutScanSummaryHeaderBinding.class,
                LayoutTransferLineListFooterBinding.class, NavHeaderMainBinding.class,
                TransferStepsLayoutBinding.class, ConfigureTwofaBinding.class, DialogSuccessBinding.class,
                FragmentConfigBinding.class, FragmentCreateInventoryJournalBinding.class,
                FragmentLocationsBinding.class,
                FragmentTransferLocationsBinding.class, FragmentValidateTwofaBinding.class,
                FullscreenProgressBinding.class, ItemJournalTypeBinding.class, ItemScanningLineBinding.class,
                ItemSelectLocationBinding.class, ItemSelectWarehouseBinding.class, ItemSimpleListBinding.class,
                ItemSimpleSingleChoiceDialogBinding.class, ItemSpinnerDropdownBinding.class,
                ItemSpinnerTextBinding.class, LayoutEmptyBinding.class, LayoutProductQuantityBinding.class,
                LocationBottomsheetBinding.class}) {
            // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) method on each
            // class. Invoking it with a null target works because it is static, and a class
            // without that method throws NoSuchMethodException and fails the test.
            ViewBinding b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class,
                    ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
            // The simple class name is the failure message, so a null root names the binding whose
            // layout broke.
            assertNotNull(binding.getSimpleName(), b.getRoot());
        }
        // This layout's binding is checked through bind on an already inflated view; the test then
        // needs its btnNavBack field to be set.
        assertNotNull(LayoutNewToolbarBinding.bind(
                inflater.inflate(R.layout.layout_new_toolbar, parent, false)).btnNavBack);
        // The data-binding classes find their views by the ids pinned in public_layouts.xml.
        assertNotNull(new ActivityJournalBindingImpl(null,
                inflater.inflate(R.layout.activity_journal, parent, false)).floatingActionButton);
        // Like the neighbouring checks, passes null as the first constructor argument and the
        // inflated root as the second, then asserts one named view field.
        assertNotNull(new DialogShowReasonsBindingImpl(null,
                inflater.inflate(R.layout.dialog_show_reasons, parent, false)).recyclerView);
        assertNotNull(new FragmentHelpBindingImpl(null,
                inflater.inflate(R.layout.fragment_help, parent, false)).webView);
        assertNotNull(new FragmentHomeBindingImpl(null,
                inflater.inflate(R.layout.fragment_home, parent, false)).recyclerView);
        assertNotNull(new FragmentPendingArticlesBindingImpl(null,
                inflater.inflate(R.layout.fragment_pending_articles, parent, false)).recyclerView);
        assertNotNull(new FragmentScanningBindingImpl(null,
                inflater.inflate(R.layout.fragment_scanning, parent, false)).frameLayout);
    }
}
