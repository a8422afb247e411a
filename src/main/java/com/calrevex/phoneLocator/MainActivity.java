/*
 * Runs the app's main menu screen. onCreate starts a consent-info request on the consent
 * requester's executor and shows a banner ad. It asks the user to turn on GPS when it is off,
 * colors the system bars, routes six cards to onClick, asks for location and contacts permissions
 * with request code 123, builds the Room database and initializes AppService. loadConsentForm
 * builds the consent form from its stored form data, loads its HTML into a WebView, and shows it
 * full screen once loaded if the stored consent status is 2. It depends on consentManager, which
 * onCreate sets, so it must run after onCreate.
 */
package com.calrevex.phoneLocator;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.ads.h50;
import com.mobiletracker.locations.track.locationtracker.phonenumbertracker.phoneLocator.callerid.R;
import com.calrevex.phoneLocator.RoomDatabase.MyDatabase;

import common.Checks;
import common.ComponentBuilder;
import common.IndexedProvider;

import consent.ActionHandler;
import consent.ActionHandlerProvider;
import consent.CachingProvider;
import consent.ConsentCache;
import consent.ConsentComponents;
import consent.ConsentDialogForm;
import consent.ConsentError;
import consent.ConsentRepository;
import consent.ConsentRequestTask;
import consent.ConsentRequester;
import consent.ConsentState;
import consent.ConsentStorage;
import consent.ConsentWebView;
import consent.ConsentWebViewClient;
import consent.DelegateProvider;
import consent.FormCallbacks;
import consent.FormComponent;
import consent.FormData;
import consent.FormLifecycleCallbacks;
import consent.FormLoader;
import consent.FormProvider;
import consent.InstanceProvider;
import consent.LoadListeners;
import consent.MainThread;
import consent.MessageRouter;
import consent.ValueProvider;
import consent.WebViewProviders;

import consentapi.FormLoadSuccessListener;
import consentapi.RequestParameters;

import app.listeners.AdManager;
import app.listeners.CancelDialogListener;
import app.listeners.MainActivityHolder;
import app.listeners.LocationSettingsClickListener;
import app.listeners.PermissionRequestListener;

import services.AppService;


public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Set in onCreate from ConsentComponents; the form-loaded listener reads the saved consent
     * status through its store preferences, so it must be non-null before any form finishes
     * loading.
     */
    public ConsentState consentManager;
    /**
     * The first back press sets this, and a task posted on the main looper clears it 2000 ms
     * later; onBackPressed exits only while it is true.
     */
    public boolean backPressedOnce = false;

    /** The form-loaded listener made in loadConsentForm; ConsentCallback reaches the activity through it. */
    public abstract class ConsentListener implements FormLoadSuccessListener {
        /**
         * Captures the enclosing activity when the listener is constructed, so holders of the
         * listener can reach the activity without a separate reference.
         */
        public final MainActivity activity = MainActivity.this;
    }

    // Loads the consent form and shows it when the stored consent status is 2
    public final void loadConsentForm() {
        // Called when the form's page has loaded; for any stored status other than 2 it returns
        // without showing anything.
        FormLoadSuccessListener listener = new ConsentListener() {
            @Override
            public final void onFormLoaded(ConsentDialogForm form) {
                MainActivity activity = MainActivity.this;
                // A missing key reads as 0, so a fresh install never takes this branch until the
                // status has been stored as 2.
                if (activity.consentManager.store.preferences.getInt("consent_status", 0) == 2) {
                    // The same handler serves both outcomes: it is registered as the form's
                    // dismiss listener on success, and its a() is called directly on each failure
                    // path below.
                    ConsentCallback dismissHandler = new ConsentCallback(this);
                    Handler mainHandler = MainThread.handler;
                    // Building and showing the Dialog below has to happen on the main looper, so
                    // any other thread fails here with an IllegalStateException.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Method must be call on main thread.");
                    }
                    ConsentError error;
                    // compareAndSet makes showing one-shot: the first call flips shown from false
                    // to true and proceeds; any later call finds true and gets error code 3.
                    if (!form.shown.compareAndSet(false, true)) {
                        error = new ConsentError("ConsentForm#show can only be invoked once.", 3);
                    } else {
                        // The callbacks are registered on the application and also kept in the
                        // form's reference, and the activity goes into the form's holder, before
                        // the dialog exists.
                        FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(form, activity);
                        form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        form.lifecycleCallbacks.set(lifecycleCallbacks);
                        form.activityHolder.activity = activity;
                        // A translucent, no-title dialog with setCancelable(false), so the back
                        // key cannot close it; it can only close through the form's own dismissal.
                        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setContentView(form.webView);
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // -1 is MATCH_PARENT for width and height, making the dialog full
                            // screen, and ColorDrawable(0) gives it a fully transparent
                            // background.
                            window.setLayout(-1, -1);
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            // The dismiss handler, the shown dialog and the presented event are
                            // only set up when the window exists; the return then skips the error
                            // path below.
                            form.dismissListener.set(dismissHandler);
                            dialog.show();
                            form.dialog = dialog;
                            form.webView.dispatchEvent("UMP_messagePresented", "");
                            return;
                        }
                        // Reached only when the dialog's window is null; both failure cases fall
                        // through to the error conversion and a direct handler call.
                        error = new ConsentError("Activity with null windows is passed in.", 3);
                    }
                    error.toFormError();
                    dismissHandler.a();
                }
            }
        };

        // Load failures are passed to a listener that does nothing with them, so a form that fails
        // to load simply never appears.
        NoOpCallback failureListener = new NoOpCallback();
        FormLoader formLoader = ConsentComponents.get(this).getFormLoader();
        Handler mainHandler = MainThread.handler;

        // Throws on any thread other than the main looper, because the form's WebView is created
        // and loaded further down.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormData formData = formLoader.formData.get();
        // Without stored form data there is nothing to build, so the error is converted and the
        // method ends without creating a WebView.
        if (formData == null) {
            new ConsentError("No available form can be built.", 3).toFormError();
        } else {
            ComponentBuilder componentBuilder = formLoader.componentBuilderProvider.get();
            componentBuilder.formData = formData;
            FormComponent component = (FormComponent) componentBuilder.component;

            InstanceProvider applicationProvider = component.applicationProvider;

            // One routerProvider instance is shared by both the action-handler provider and the
            // WebView providers built below.
            ValueProvider routerProvider = CachingProvider.wrap(new IndexedProvider(13, applicationProvider));
            InstanceProvider formDataProvider = new InstanceProvider<>(formData);
            // Left empty on purpose: the action-handler provider needs the form provider before
            // the form provider itself exists; the delegate is filled in further down, closing
            // that cycle.
            DelegateProvider formProvider = new DelegateProvider<>();
            InstanceProvider contextProvider = component.applicationProvider;
            ValueProvider<ConsentStorage> storageProvider = component.storageProvider;
            FormCallbacks callbacks = component.callbacks;
            ValueProvider<ConsentRepository> repositoryProvider = component.repositoryProvider;
            ActionHandlerProvider actionHandlerProvider = new ActionHandlerProvider(contextProvider, routerProvider,
                    storageProvider, callbacks, formProvider, repositoryProvider);
            WebViewProviders webViewProviders = new WebViewProviders(routerProvider, actionHandlerProvider);

            ValueProvider<ConsentCache> cacheProvider = component.cacheProvider;

            ValueProvider cachedFormProvider = CachingProvider.wrap(
                    new FormProvider(
                            contextProvider,
                            cacheProvider,
                            routerProvider,
                            repositoryProvider,
                            formDataProvider,
                            webViewProviders));

            // The delegate may be assigned only once; a delegate that is already set throws.
            if (formProvider.delegate != null) {
                throw new IllegalStateException();
            }
            formProvider.delegate = cachedFormProvider;

            // This get() goes through the delegate to cachedFormProvider, which builds the form.
            ConsentDialogForm form = (ConsentDialogForm) formProvider.get();
            WebViewProviders formWebViewProviders = (WebViewProviders) form.webViewProviders;
            // The router and action handler are read back out of the form's own WebView providers,
            // so the WebView uses the same instances the form was built with.
            MessageRouter router = formWebViewProviders.routerProvider.get();

            Handler handler = MainThread.handler;
            Checks.checkNotNull(handler);
            ActionHandler actionHandler = ((ActionHandlerProvider) formWebViewProviders.actionHandlerProvider).get();

            ConsentWebView webView = new ConsentWebView(router, handler, actionHandler);
            form.webView = webView;
            // The page needs JavaScript, and a background color of 0 keeps the WebView transparent
            // over the dialog.
            webView.setBackgroundColor(0);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new ConsentWebViewClient(webView));
            // The listeners are attached before loading starts, so a load result arrives at either
            // listener or failureListener.
            form.loadListeners.set(new LoadListeners(listener, failureListener));
            WebView formWebView = form.webView;
            FormData loadedData = form.formData;
            // Loads the HTML from the form data with its base URL and a null history URL.
            formWebView.loadDataWithBaseURL(loadedData.baseUrl, loadedData.html, "text/html", "UTF-8", null);
            // Posts a task built with the form to run on the main handler 10 seconds (10000 ms)
            // after loading starts.
            handler.postDelayed(new h50(2, form), 10000L);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The request parameters are built with underAgeTag set to false.
        RequestParameters.Builder params = new RequestParameters.Builder();
        params.underAgeTag = false;
        RequestParameters requestParameters = new RequestParameters(params);
        // Chained assignment: the consent state is kept in consentManager for loadConsentForm and
        // used locally to reach the requester.
        ConsentState consentState = consentManager = ConsentComponents.get(this).getConsentState();
        MainActivityHolder updateListener = new MainActivityHolder(this);
        com.google.android.gms.internal.ads.i_2 updateFailureListener = new com.google.android.gms.internal.ads.i_2();
        ConsentRequester requester = consentState.requester;
        // The task carries this activity, the parameters, a MainActivityHolder wrapping this
        // activity as the update listener, and a failure listener. It runs on the requester's
        // executor, so its results arrive after onCreate returns.
        ConsentRequestTask requestTask = new ConsentRequestTask(requester, this, requestParameters, updateListener,
                updateFailureListener);
        requester.executor.execute(requestTask);

        AdManager.loadBanner(MainActivity.this, (ViewGroup) findViewById(R.id.ad_layout)); // Static Ad management

        // Asked on every onCreate while the GPS provider is off. "Yes" goes to
        // LocationSettingsClickListener and "No" to CancelDialogListener.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final String message = "Your GPS seems to be disabled, do you want to enable it?";

            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("Yes", new LocationSettingsClickListener(MainActivity.this))
                    .setNegativeButton("No", new CancelDialogListener());
            builder.create().show();

        }

        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared; the navigation bar gets the same color.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getApplicationContext().getColor(R.color.my_statusbar_color));

        getWindow().setNavigationBarColor(getColor(R.color.my_statusbar_color));

        // Each card uses this activity as its listener; onClick tells them apart by view id.
        CardView card_searchPhoneNo = findViewById(R.id.card_searchPhoneNo);
        card_searchPhoneNo.setOnClickListener(this);

        CardView card_phoneContacts = findViewById(R.id.card_phoneContacts);
        card_phoneContacts.setOnClickListener(this);

        CardView card_stdCodes = findViewById(R.id.card_stdCodes);
        card_stdCodes.setOnClickListener(this);

        CardView card_isdCode = findViewById(R.id.card_isdCode);
        card_isdCode.setOnClickListener(this);

        CardView card_compass = findViewById(R.id.card_compass);
        card_compass.setOnClickListener(this);

        CardView card_safety = findViewById(R.id.card_phoneTracker);
        card_safety.setOnClickListener(this);

        // checkSelfPermission returns 0 when granted and -1 when denied, so the sum is 0 only when
        // all three are granted. For example, if only READ_CONTACTS is denied, the sum is -1 and
        // the request path runs.
        int permissionCheck = getApplicationContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) +
                getApplicationContext().checkSelfPermission(Manifest.permission.READ_CONTACTS) +
                getApplicationContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permissionCheck != 0) {
            // If any of the three needs a rationale, the dialog's OK hands off to
            // PermissionRequestListener; Cancel has a null listener and only closes the dialog.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Location, Read Contacts and Phone CallLocation permission are required to do the task.");
                builder.setTitle("Please grant those permissions");
                builder.setPositiveButton("OK", new PermissionRequestListener(MainActivity.this));
                builder.setNeutralButton("Cancel", null);
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                // Request code 123 is the one matched in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 123);
            }
        }

        // Opens the database file "CallLocatorDb"; allowMainThreadQueries lets its queries run on
        // the UI thread without Room throwing.
        RoomDatabase.Builder<MyDatabase> databaseBuilder = Room.databaseBuilder(this, MyDatabase.class, "CallLocatorDb");
        databaseBuilder.allowMainThreadQueries();
        MyDatabase appDatabase = databaseBuilder.build();

        // Mode 0 is MODE_PRIVATE; when no number has been saved, the read returns "noData".
        SharedPreferences settings = getSharedPreferences("user_data", 0);
        String callUserNumber = settings.getString("phone_number", "noData");

        // The AppService singleton is initialized last, after the consent request, dialogs and
        // database setup have been started.
        AppService.getInstance().initialize();
    }

    /**
     * Opens SettingActivity; it takes a View so it matches the click-handler signature.
     */
    public void btn_setting(View view) {
        startActivity(new Intent(getApplicationContext(), SettingActivity.class));

    }

    @Override
    public final void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each card starts its screen and then asks AdManager.instance for an interstitial; ids
        // not listed do nothing. Only the phone tracker adds an extra, start_tracking set to
        // false.
        Intent intent;
        AdManager adManager = AdManager.instance;
        switch (v.getId()) {
            case R.id.card_searchPhoneNo:
                intent = new Intent(getApplicationContext(), SearchPhoneNumber.class);
                startActivity(intent);
                adManager.showInterstitial(MainActivity.this);
                break;
            case R.id.card_phoneContacts:
                intent = new Intent(getApplicationContext(), PhoneContactActivities.class);
                startActivity(intent);
                adManager.showInterstitial(MainActivity.this);
                break;
            case R.id.card_stdCodes:
                intent = new Intent(getApplicationContext(), StdActivity.class);
                startActivity(intent);
                adManager.showInterstitial(MainActivity.this);
                break;
            case R.id.card_isdCode:
                intent = new Intent(getApplicationContext(), IsdActivity.class);
                startActivity(intent);
                adManager.showInterstitial(MainActivity.this);
                break;
            case R.id.card_compass:
                intent = new Intent(getApplicationContext(), CompassActivity.class);
                startActivity(intent);
                adManager.showInterstitial(MainActivity.this);
                break;
            case R.id.card_phoneTracker:
                intent = new Intent(getApplicationContext(), PhoneTrackerActivity.class);
                intent.putExtra("start_tracking", false);
                startActivity(intent);
                adManager.showInterstitial(MainActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                // PERMISSION_GRANTED is 0, so the three results sum to 0 only when all three were
                // granted; any -1 shows the denied toast.
                if (grantResults.length > 0 && grantResults[0] + grantResults[1] + grantResults[2] == 0) {
                    Toast.makeText(getApplicationContext(), "Permissions granted.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Permissions denied.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
