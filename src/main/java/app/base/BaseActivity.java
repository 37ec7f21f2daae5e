package app.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the app's screens. onCreate sets the content view from {@link #getLayoutId()} and then runs the
 * set-up hooks that the screens override, in this order: window and status bar, preInit, initParams, toolbar,
 * initData(savedInstanceState), restoreState, initViews/initView, onCreateContent, initListeners, initData(),
 * observe/observeData. Written in Java so that the screens may override {@link #onEvent} with either
 * {@code vararg Any} or {@code vararg Any?}.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final List<BaseActivity> ACTIVE = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        setupWindow();
        configureWindow();
        initWindowStyle();
        setupStatusBar();
        initStatusBar();
        preInit();
        initParams();
        setupToolbar();
        setToolbar();
        initBackButton();
        initData(savedInstanceState);
        initViews();
        restoreState(savedInstanceState);
        initViews(savedInstanceState);
        initView(savedInstanceState);
        onCreateContent();
        initListeners();
        initData();
        observe();
        observeData();
        ACTIVE.add(this);
        requestMissingPermissions();
    }

    @Override
    protected void onDestroy() {
        ACTIVE.remove(this);
        super.onDestroy();
    }

    /** Layout of the screen; 0 sets none. Defaults to {@link #getLayoutResId()}. */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    public void setupWindow() {
    }

    public void configureWindow() {
    }

    public void initWindowStyle() {
    }

    public void setupStatusBar() {
    }

    public void initStatusBar() {
    }

    public void preInit() {
    }

    public void initParams() {
    }

    public void setupToolbar() {
    }

    /** The screen's toolbar (the view with id toolbar), or null when its layout has none. */
    @androidx.annotation.Nullable
    public androidx.appcompat.widget.Toolbar getToolbar() {
        return findViewById(bloodpressure.bloodpressureapppro.bloodpressureapp.R.id.toolbar);
    }

    public void setToolbar() {
    }

    public void initBackButton() {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void restoreState(Bundle savedInstanceState) {
    }

    public void initViews() {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void onCreateContent() {
    }

    public void initListeners() {
    }

    public void initData() {
    }

    public void observe() {
    }

    public void observeData() {
    }

    public void start() {
    }

    public void stop() {
    }

    public boolean isRunning() {
        return false;
    }

    /** Permissions the screen needs; those not yet granted are requested when it opens. */
    public String[] getPermissions() {
        return new String[0];
    }

    private void requestMissingPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : getPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        try {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 0);
        } catch (IllegalArgumentException e) {
            // hidden permission names come out empty without the native library; the platform refuses those
            e.printStackTrace();
        }
    }

    /** Names of the events that {@link #onEvent} receives. */
    public String[] getEvents() {
        return new String[0];
    }

    public String[] getEventNames() {
        return new String[0];
    }

    /** An event named in {@link #getEvents()} or {@link #getEventNames()}. */
    public void onEvent(String event, Object... args) {
    }

    /** Every event posted while the screen exists. */
    public void onEventReceived(String eventName, Object... contents) {
    }

    /** Hands an event to every open screen, on the main thread. */
    public static void postEvent(String event, Object... args) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> postEvent(event, args));
            return;
        }
        for (BaseActivity activity : ACTIVE) {
            if (Arrays.asList(activity.getEvents()).contains(event)
                    || Arrays.asList(activity.getEventNames()).contains(event)) {
                activity.onEvent(event, args);
            }
            activity.onEventReceived(event, args);
        }
    }

    /** The view that holds the pages of a screen with tabs. */
    public int getFragmentContainerId() {
        return R.id.fl_tab_container;
    }

    /** A page added by {@link #loadMultipleRootFragment}, found by its class; null if none. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Adds the pages (tagged by class name), showing the one at showPosition and hiding the others. */
    public void loadMultipleRootFragment(int showPosition, Fragment... fragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            transaction.add(getFragmentContainerId(), fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows one page and hides another. */
    public void showHideFragment(Fragment showFragment, Fragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        getSupportFragmentManager().beginTransaction().show(showFragment).hide(hideFragment).commitAllowingStateLoss();
    }
}
