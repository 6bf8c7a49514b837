/*
 * Application class that, once Hilt has injected its fields, registers a process lifecycle
 * observer, tags analytics with a fresh random UUID and applies the app language.
 */
package com.ellavio.mstock.app;

import android.content.res.Configuration;
import android.graphics.Typeface;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ellavio.mstock.configuration.model.Config;
import com.ellavio.mstock.custom_views.TypeFactory;
import com.ellavio.mstock.di.analytics.enums.UserProperty;
import com.ellavio.mstock.di.analytics.manager.AnalyticsManager;
import com.ellavio.mstock.di.room.dao.ConfigDao;
import com.ellavio.mstock.di.room.dao.UserDao;
import com.ellavio.mstock.di.utils.locale.LocaleUtils;
import com.ellavio.mstock.di.utils.logging.EventLogUtils;
import com.ellavio.mstock.login.model.repository.LoginRepository;
import com.ellavio.mstock.nav_drawer.settings.model.Language;

import dagger.hilt.android.HiltAndroidApp;

import java.util.UUID;

import javax.inject.Inject;

@HiltAndroidApp
public class MStockApp extends Hilt_MStockApp {

    /**
     * Set in onCreate and read through getInstance.
     */
    private static MStockApp instance;
    @Inject
    ConfigDao configDao;
    @Inject
    LoginRepository loginRepository;
    @Inject
    Config config;
    @Inject
    LocaleUtils localeUtils;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    EventLogUtils eventLogUtils;
    @Inject
    UserDao userDao;

    private TypeFactory typeFactory;

    public AppLifecycleObserver appLifecycleObserver;

    /**
     * Returns the object stored by onCreate. If called before that, it constructs a new MStockApp
     * whose injected fields stay null, since injection happens only in onCreate.
     */
    public static MStockApp getInstance(){
        if(instance == null){
            instance = new MStockApp();
        }
        return instance;
    }

    /**
     * The stored tag is read from config's branch code. The system language is detected instead
     * when config is not ready or the tag matches no Language.
     */
    private void applyStoredLanguage() {
        if (config.isReady()) {
            Language stored = Language.fromTag(config.getBranchCode());
            if (stored != null) {
                localeUtils.setLocale(getBaseContext(), stored);
                return;
            }
        }
        detectSystemLanguage();
    }

    /**
     * The device language is kept only when Language.fromTag recognizes it. In that case it is
     * written into config, persisted through configDao and logged as a setting change, and on no
     * match nothing is saved or logged.
     */
    private void detectSystemLanguage() {
        String lang = getResources().getConfiguration().locale.getLanguage();
        Language matched = Language.fromTag(lang);
        if (matched != null) {
            config.setBranchCode(matched.getLanguageTag());
            configDao.saveConfig(config);
            eventLogUtils.logSettingChange("Language", matched.getLanguageTag());
        }
    }

    /**
     * The TypeFactory is created on first use. The mapping is not in order: 2 gives font 3, 3
     * gives font 2, 4 gives font 5 and 5 gives font 4. Any value outside 1 to 5, for example 7,
     * falls to the default branch, which shares case 1 and returns font 1.
     */
    public Typeface getTypeface(int font) {
        if (typeFactory == null) {
            typeFactory = new TypeFactory(this);
        }

        switch (font) {
            default:
            case 1:
                return typeFactory.getFont1();
            case 2:
                return typeFactory.getFont3();
            case 3:
                return typeFactory.getFont2();
            case 4:
                return typeFactory.getFont5();
            case 5:
                return typeFactory.getFont4();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The system locale is reloaded on each configuration change, so locale changes made by
        // the device are picked up while the process runs.
        localeUtils.loadSystemLocale();
    }

    @Override
    public void onCreate() {
        // super.onCreate performs Hilt injection, so the injected fields used below are non-null
        // only after this call.
        super.onCreate();
        instance = this;
        appLifecycleObserver = new AppLifecycleObserver(
            getApplicationContext(), loginRepository, userDao);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
        // A new random UUID is set on every process start, so this property does not persist
        // across launches.
        analyticsManager.setUserProperty(UserProperty.UUID, UUID.randomUUID().toString());
        applyStoredLanguage();
    }
}
