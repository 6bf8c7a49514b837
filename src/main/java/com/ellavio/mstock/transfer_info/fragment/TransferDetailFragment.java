/*
 * Fragment that shows a transfer journal as two swipeable pages, stock out and stock in.
 * newInstance puts the journal into the arguments, and onCreate reads it back. onCreateView
 * inflates the layout and binds pager and tabs, then onViewCreated installs a
 * FragmentStatePagerAdapter. That adapter builds one TransferInfoChildFragment per page with the
 * matching TransferLocationType, and page titles come from string resources.
 */
package com.ellavio.mstock.transfer_info.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ellavio.mstock.R;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.journal.model.Journal;
import com.ellavio.mstock.utils.enums.TransferLocationType;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TransferDetailFragment extends Hilt_TransferDetailFragment {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tabs)
    TabLayout tabs;
    /**
     * Null when the fragment has no arguments; it is then passed on to the child pages as null.
     */
    private Journal journal;

    /**
     * The "JOURNAL" key written here must match the key read back in onCreate.
     */
    public static TransferDetailFragment newInstance(Journal journal) {
        TransferDetailFragment fragment = new TransferDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("JOURNAL", journal);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has bound pager, which setupPager needs.
        setupPager();
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.TRANSFER_DETAIL;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments leave journal null instead of failing.
        if (getArguments() != null)
            journal = (Journal) getArguments().getSerializable("JOURNAL");
    }

    @Override
    protected String getTransactionTag() {
        return getString(R.string.transaction);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer_detail, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    public void setupPager() {
        // The child fragment manager makes the pages belong to this fragment.
        pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // Fixed at two pages: position 0 is stock out and position 1 is stock in.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Any position other than 1 is titled stock out, matching the type chosen in
                // getItem.
                return position != 1 ? getString(R.string.stock_out) : getString(R.string.stock_in);
            }

            @Override
            public Fragment getItem(int position) {
                // Each call builds a new child sharing the same journal; e.g. position 1 gives a
                // STOCKIN child and position 0 a STOCKOUT one.
                return TransferInfoChildFragment.newInstance(journal, position == 1 ? TransferLocationType.STOCKIN : TransferLocationType.STOCKOUT);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
