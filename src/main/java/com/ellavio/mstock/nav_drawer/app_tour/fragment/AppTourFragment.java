/*
 * Runs a swipeable tour of six slides in a ViewPager with a dot indicator and a book-flip page
 * animation. onCreateView binds the views, attaches HelpPagerAdapter and applies the transformer.
 * HelpPagerAdapter builds one TutorialSlideFragment per page and logs tour begin and complete
 * analytics events. Each time the fragment resumes, it records a tour status of 1 in config and
 * persists it.
 */
package com.ellavio.mstock.nav_drawer.app_tour.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellavio.mstock.R;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.enums.FragmentScreenName;
import com.ellavio.mstock.di.analytics.enums.Value;
import com.ellavio.mstock.nav_drawer.tutorialslide.fragment.TutorialSlideFragment;
import com.wajahatkarim3.easyflipviewpager.BookFlipPageTransformer;

import dagger.hilt.android.AndroidEntryPoint;

import me.relex.circleindicator.CircleIndicator;

@AndroidEntryPoint
public class AppTourFragment extends Hilt_AppTourFragment {

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.indicator)
    CircleIndicator indicator;

    /**
     * Sets no arguments, so a recreated instance has nothing to restore and rebuilds the same
     * tour.
     */
    public static AppTourFragment newInstance() {
        AppTourFragment fragment = new AppTourFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshActionbar();
    }

    @Override
    protected FragmentScreenName getScreenName() {
        return FragmentScreenName.APP_TOUR;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_app_tour, container, false);
        // Must run before pager or indicator is used, because this call fills both fields through
        // AppTourFragment_ViewBinding; skipping it leaves them null and the next line throws.
        ButterKnife.bind(this, rootView);
        // The child fragment manager makes the slide fragments children of this fragment, so they
        // follow its lifecycle rather than the activity's.
        pager.setAdapter(new HelpPagerAdapter(getChildFragmentManager()));
        // Called after setAdapter so the indicator can take the page count from the attached
        // adapter.
        indicator.setViewPager(pager);
        BookFlipPageTransformer book = new BookFlipPageTransformer();
        book.setScaleEnabled(true);
        book.setScaleFactor(4f);
        // The true argument asks ViewPager to draw pages in reverse order while the flip
        // transformer animates them.
        pager.setPageTransformer(true, book);
        return rootView;
    }

    @Override
    public void onResume() {
        // Runs before super.onResume on every resume, not only the first, so the status is written
        // again each time the tour comes back into view.
        config.setAppTourStatus(1);
        persistConfig();
        super.onResume();
    }

    public class HelpPagerAdapter extends FragmentPagerAdapter {

        /**
         * Holds six integers, one per page. getCount returns this length, and getItem passes each
         * value unchanged to TutorialSlideFragment.newInstance.
         */
        private final int[] pageLayouts = {2131230860, 2131230861, 2131230862, 2131230863, 2131230864, 2131230865,};
        /**
         * Read with the same index as pageLayouts, so it needs at least as many entries, or
         * getItem throws ArrayIndexOutOfBoundsException. Every page currently uses TOP_RIGHT.
         */
        private final TutorialSlideFragment.CloseButtonPosition[] closeButtonPositions = {TutorialSlideFragment.CloseButtonPosition.TOP_RIGHT, TutorialSlideFragment.CloseButtonPosition.TOP_RIGHT, TutorialSlideFragment.CloseButtonPosition.TOP_RIGHT, TutorialSlideFragment.CloseButtonPosition.TOP_RIGHT, TutorialSlideFragment.CloseButtonPosition.TOP_RIGHT, TutorialSlideFragment.CloseButtonPosition.TOP_RIGHT};

        public HelpPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return pageLayouts.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions start at zero, so the first page is titled "Page 0".
            return "Page " + position;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position.
            // These events therefore fire when a slide is first built, not on every visit. With
            // six pages, the complete event belongs to position 5.
            if (position == 0) {
                analyticsManager.logEventWithValue(EventName.SHOW_APP_TOUR, Value.TUTORIAL_BEGIN);
            }
            if (position == pageLayouts.length - 1) {
                analyticsManager.logEventWithValue(EventName.SHOW_APP_TOUR, Value.TUTORIAL_COMPLETE);
            }
            return TutorialSlideFragment.newInstance(pageLayouts[position], closeButtonPositions[position]);
        }
    }
}
