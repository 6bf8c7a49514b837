/*
 * A DialogFragment base that reports its screen name to analytics and to the event log at info
 * level when attached, and logs it again at warning level when detached. It also switches off the
 * global Config.scanningEnabled flag from onCreate until its view is destroyed. Subclasses supply
 * getScreenName(). analyticsManager and eventLogUtils must be injected before onAttach runs,
 * because onAttach uses both.
 */
package com.ellavio.mstock.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.ellavio.mstock.base.activity.BaseActivity;
import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.di.analytics.enums.DialogScreenName;
import com.ellavio.mstock.di.analytics.enums.EventName;
import com.ellavio.mstock.di.analytics.manager.AnalyticsManager;
import com.ellavio.mstock.di.utils.logging.EventLogUtils;

import javax.inject.Inject;

public abstract class BaseDialogFragment extends DialogFragment {

    @Inject
    protected AnalyticsManager analyticsManager;

    @Inject
    protected EventLogUtils eventLogUtils;

    private void logScreenPause() {
        eventLogUtils.log(Log.WARN, getScreenName().toString());
    }

    /**
     * Sends the screen name as the value of the SCREEN_NAME analytics event.
     */
    private void trackScreenName() {
        analyticsManager.logEventWithString(EventName.SCREEN_NAME, getScreenName().toString());
    }

    private void logScreenEnter() {
        eventLogUtils.log(Log.INFO, getScreenName().toString());
    }

    protected abstract DialogScreenName getScreenName();

    /**
     * Forwards a touch to the host so its onUserInteraction runs; the cast assumes the host is a
     * BaseActivity, and the call is skipped when the fragment has no activity.
     */
    protected void notifyUserInteraction() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.onUserInteraction();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Analytics first, then the info-level log, both after super.onAttach.
        trackScreenName();
        logScreenEnter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Config.scanningEnabled is static, so this affects every screen while the dialog exists; onDestroyView()
        // sets it back to true.
        Config.scanningEnabled = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Config.scanningEnabled = true;
    }

    @Override
    public void onDetach() {
        // Logs before handing over to super.onDetach().
        logScreenPause();
        super.onDetach();
    }
}
