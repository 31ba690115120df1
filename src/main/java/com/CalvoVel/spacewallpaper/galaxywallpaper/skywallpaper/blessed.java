package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * All state is static, so each new call overwrites the host activity, placement and ad objects of
 * the previous one. loadAndShow loads into gmsInterstitial, fbInterstitial and unityGameId/unityPlacementId and
 * shows on load. preload preloads into gmsInterstitialShared, fbInterstitialShared and unitySharedGameId/unitySharedPlacementId for
 * showPreloaded to show. fromActivityResult picks which set showLoadedAd uses.
 */
public class blessed {
    //Private Variables
    private static Activity currentActivity;
    private static Activity hostActivity;
    private static InterstitialAd gmsInterstitial; //Google provider object
    private static com.facebook.ads.InterstitialAd fbInterstitial; //Facebook provider object
    private static com.facebook.ads.InterstitialAd fbInterstitialShared; //Facebook provider object
    private static String placement;
    private static String provider; //Provider sent by the user
    private static AdRequest adRequest; //Object to request ads
    /**
     * showPreloaded sets this false and showOnLoad sets it true, so the later call wins.
     */
    private static boolean fromActivityResult; //true if the ad was loaded to be shown right away
    /**
     * The "polymer" flag in these preferences enables the toast on every error path. It is also
     * passed to UnityAds.initialize as its test-mode flag.
     */
    private static SharedPreferences prefs; //Holds user definable data
    private static Context appContext; //application context

    private static Context hostContext; //context of the loading activity
    private static String emptyString;
    /**
     * showPreloaded and showOnLoad use the same code, so onLoadingScreenResult cannot tell which one opened the loading
     * screen. fromActivityResult decides instead.
     */
    private static int requestCode;
    private static int loadAttempts;
    private static String errorPrefix;
    private static String requestCodeText;
    private static String dashSeparator;
    //used to hold names
    private static String facebookProvider;
    private static String googleProvider;
    private static String unityProvider;

    //Shared Variables
    public static InterstitialAd gmsInterstitialShared; //Google provider object
    public static String unityGameId = ""; //Supplied by the Unity Provider
    public static String unityPlacementId = ""; //Supplied by the Unity Provider
    public static String unitySharedGameId = ""; //Supplied by the Unity Provider
    public static String unitySharedPlacementId = ""; //Supplied by the Unity Provider
    public static String clickPlacement; //Click Tracking Suffix
    public static String sharedPlacement; //Click Tracking Suffix
    public static String viewPlacement; //View Tracking Suffix
    public static String lastPlacement; //Last placement passed in

    //Sets the current provider
    public static void setProvider(String p) {
        provider = p.toLowerCase();
    }

    //Read the name of each provider and other settings
    public static void readSettings(Activity activity) {
        //Make sure this is only done once
        if (facebookProvider == null) {
            //Get the Activity Preferences
            prefs = activity.getSharedPreferences("parsing", Context.MODE_PRIVATE);

            loadAttempts = 0;
            emptyString = "";
            errorPrefix = prefs.getString("hardcover", emptyString);
            requestCodeText = prefs.getString("buddy", emptyString);
            facebookProvider = prefs.getString("phat", emptyString);
            googleProvider = prefs.getString("balances", emptyString);
            unityProvider = prefs.getString("armed", emptyString);
            // This throws NumberFormatException if neither "nischal" nor the "buddy" fallback
            // holds an integer. facebookProvider is already set by then, so later calls do not
            // retry.
            requestCode = Integer.parseInt(prefs.getString("nischal", requestCodeText));
            dashSeparator = "-";
        }
    }

    //Get the current views for the advert
    public static long impressionsToday(Activity activity, String placement) {
        // The key is "tango" + date + placement. java.sql.Date prints yyyy-mm-dd and the dashes
        // are dropped to give yyyymmdd, so counts start again from 0 each calendar day. readSettings
        // must run first, because a null dashSeparator makes replace throw.
        String viewsKey = "tango" + new java.sql.Date(System.currentTimeMillis()).toString().replace(dashSeparator, emptyString) + placement;
        prefs = activity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
        // Reading never creates the key, so a day with nothing recorded returns 0.
        return prefs.getLong(viewsKey, 0);
    }

    //Get the current clicks for the advert
    public static long clicksToday(Activity activity, String placement) {
        // Same dated scheme as impressionsToday, under the "labs" prefix used by the click handlers.
        String clicksKey = "labs" + new java.sql.Date(System.currentTimeMillis()).toString().replace(dashSeparator, emptyString) + placement;
        prefs = activity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
        return prefs.getLong(clicksKey, 0);
    }

    //Determine if an advert should be shown
    public static Boolean shouldShow(Activity activity, String placement, Long startAfter, Long repeatEvery, Long maxRepeat) {
        prefs = activity.getSharedPreferences("parsing", Context.MODE_PRIVATE);

        //Update the number of times this advert has been visited
        SharedPreferences.Editor prefsEditor = prefs.edit();
        String keyViews = "visitors" + placement;
        Long views = prefs.getLong(keyViews, 0) + 1;
        prefsEditor.putLong(keyViews, views);
        prefsEditor.apply();

        prefs = activity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
        Long t = prefs.getLong("possible" + placement, 0); //Check if max impressions has been reached
        if (views > startAfter) { //Check start after has been reached
            // r is 0 on the first view past startAfter, so the first ad comes right after
            // startAfter views.
            Long r = views - startAfter - 1;
            if (r % repeatEvery == 0) //Check if repeating every Nth view
            {
                if (t < maxRepeat) //Check if Max repeat has been reached
                {
                    return true;
                }
            }
        }
        return false;
    }

    //Loads an ad from the current provider and shows it once loaded.
    //Impression placement is passed in to track the placement User Interaction Count
    public static void loadAndShow(String id, Activity activity, Long timeout, String placement) {
        prefs = activity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
        try {
            //Store Instance information
            hostActivity = activity;
            hostContext = activity;
            clickPlacement = placement; //store the placement id
            lastPlacement = placement;
            blessed.placement = blessed.placement;
            loadAttempts++;

            if (provider.equals(googleProvider)) //Google Ad Provider
            {
                gmsInterstitial = new InterstitialAd(activity);
                gmsInterstitial.setAdUnitId(id); //Pass the ad id

                adRequest = new AdRequest.Builder().build();

                //Add a listener for the google ad events
                gmsInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        //Show the ad, after the loading screen if one is requested
                        if (gmsInterstitial != null) {

                            // hostActivity is the one from the latest call, which may differ from
                            // the activity that started this load.
                            showOnLoad(hostActivity, timeout, placement);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        System.out.println(errorCode + errorPrefix);
                        if (prefs.getBoolean("polymer", false)) {
                            Toast.makeText(hostContext, errorCode + errorPrefix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLeftApplication() {
                        //Update the user interaction count
                        SharedPreferences.Editor prefsEditor = prefs.edit();
                        //Store the click against the current Date

                        String today = new java.sql.Date(System.currentTimeMillis()).toString();
                        // clickPlacement is read when the click happens, so the count goes to the placement
                        // from the most recent loadAndShow call.
                        String keyClicks = "labs" + today.replace(dashSeparator, emptyString) + clickPlacement;
                        prefsEditor.putLong(keyClicks, prefs.getLong(keyClicks, 0) + 1);

                        //Store the click against the "drafts" suffix
                        String draftsKey = "labs" + today.replace(dashSeparator, emptyString) + prefs.getString("drafts", emptyString);
                        prefsEditor.putLong(draftsKey, prefs.getLong(draftsKey, 0) + 1);

                        prefsEditor.apply();

                        prefs = hostActivity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {

                    }
                });

                gmsInterstitial.loadAd(adRequest);
            } else if (provider.equals(facebookProvider)) //Facebook Ad Provider
            {
                fbInterstitial = new com.facebook.ads.InterstitialAd(activity, id);
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError error) {
                        System.out.println(error.getErrorMessage());
                        if (prefs.getBoolean("polymer", false)) {
                            Toast.makeText(hostContext, error.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        if (fbInterstitial != null) //Ensure the top level ad is set
                        {

                            //Show the currently loaded advert
                            showOnLoad(hostActivity, timeout, placement);

                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        //Update the user interaction count
                        SharedPreferences.Editor prefsEditor = prefs.edit();
                        //Store the click against the current Date

                        String today = new java.sql.Date(System.currentTimeMillis()).toString();
                        String keyClicks = "labs" + today.replace(dashSeparator, emptyString) + clickPlacement;
                        prefsEditor.putLong(keyClicks, prefs.getLong(keyClicks, 0) + 1);

                        //Store the click against the "drafts" suffix
                        String draftsKey = "labs" + today.replace(dashSeparator, emptyString) + prefs.getString("drafts", emptyString);
                        prefsEditor.putLong(draftsKey, prefs.getLong(draftsKey, 0) + 1);

                        prefsEditor.apply();

                        prefs = hostActivity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }
                });
                fbInterstitial.loadAd();
            } else if (provider.equals(unityProvider)) //Unity Ad Provider
            {
                // The id must be "gameId#placementId". Any other number of parts shows the
                // "acreage" message instead of loading.
                String[] s = id.split("#"); //Split out the game Id from the interstitial placement id
                unityGameId = "";
                unityPlacementId = "";

                if (s.length == 2) {
                    unityGameId = s[0]; //Game Id
                    unityPlacementId = s[1]; //Placement Id
                    // When the placement is already ready, this call neither initializes nor shows
                    // anything.
                    if (UnityAds.isReady(unityPlacementId) == false) {
                        //Load and show the ad
                        UnityAds.initialize(hostActivity, unityGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String placementId) {
                                if (placementId.equals(unityPlacementId)) {
                                    //Show the ad
                                    showOnLoad(hostActivity, timeout, placement);
                                }
                            }

                            @Override
                            public void onUnityAdsStart(String s) {

                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                //Update the user interaction count
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    //Completed advert
                                    SharedPreferences.Editor prefsEditor = prefs.edit();
                                    //Store the click against the current Date

                                    String today = new java.sql.Date(System.currentTimeMillis()).toString();
                                    String keyClicks = "labs" + today.replace(dashSeparator, emptyString) + clickPlacement;
                                    prefsEditor.putLong(keyClicks, prefs.getLong(keyClicks, 0) + 1);

                                    //Store the click against the "drafts" suffix
                                    String draftsKey = "labs" + today.replace(dashSeparator, emptyString) + prefs.getString("drafts", emptyString);
                                    prefsEditor.putLong(draftsKey, prefs.getLong(draftsKey, 0) + 1);

                                    prefsEditor.apply();

                                    prefs = hostActivity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {
                                    //Skipped Advert
                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    //Error showing the advert

                                    //Update the user interaction count
                                    SharedPreferences.Editor prefsEditor = prefs.edit();
                                    //Store the click against the current Date

                                    String today = new java.sql.Date(System.currentTimeMillis()).toString();
                                    String keyClicks = "labs" + today.replace(dashSeparator, emptyString) + clickPlacement;
                                    prefsEditor.putLong(keyClicks, prefs.getLong(keyClicks, 0) + 1);

                                    //Store the click against the "drafts" suffix
                                    String draftsKey = "labs" + today.replace(dashSeparator, emptyString) + prefs.getString("drafts", emptyString);
                                    prefsEditor.putLong(draftsKey, prefs.getLong(draftsKey, 0) + 1);

                                    prefsEditor.apply();

                                    prefs = hostActivity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if (prefs.getBoolean("polymer", false)) {
                                    Toast.makeText(hostContext, s, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("polymer", false));
                    }
                } else {
                    if (prefs.getBoolean("polymer", false)) {
                        Toast.makeText(hostContext, prefs.getString("acreage", emptyString), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            if (prefs.getBoolean("polymer", false)) {
                Toast.makeText(hostContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    //Callable method to load an ad from the supplied provider.
    //Impression placement is passed in to track the placement User Interaction Count
    public static void preload(String id, Activity activity, String placement) {
        prefs = activity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
        try {
            //Store Instance information
            hostActivity = activity;
            hostContext = activity;
            blessed.placement = blessed.placement;
            sharedPlacement = placement; //store the placement id
            lastPlacement = placement;
            loadAttempts++;
            if (provider.equals(googleProvider)) //Google Ad Provider
            {
                gmsInterstitialShared = new InterstitialAd(activity);
                gmsInterstitialShared.setAdUnitId(id);

                adRequest = new AdRequest.Builder().build();
                //Add a listener for the google ad events
                gmsInterstitialShared.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("norman", errorCode + errorPrefix);
                        if (prefs.getBoolean("polymer", false))
                            Toast.makeText(hostContext, errorCode + errorPrefix, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLeftApplication() {
                        //Update the user interaction count
                        SharedPreferences.Editor prefsEditor = prefs.edit();
                        String today = new java.sql.Date(System.currentTimeMillis()).toString();
                        //Store the click against the current Date
                        String keyClicks = "labs" + today.replace(dashSeparator, emptyString) + sharedPlacement;
                        prefsEditor.putLong(keyClicks, prefs.getLong(keyClicks, 0) + 1);

                        //Store the click against the "drafts" suffix
                        String draftsKey = "labs" + today.replace(dashSeparator, emptyString) + prefs.getString("drafts", emptyString);
                        prefsEditor.putLong(draftsKey, prefs.getLong(draftsKey, 0) + 1);

                        prefsEditor.apply();

                        prefs = hostActivity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {

                    }
                });

                gmsInterstitialShared.loadAd(adRequest);
            } else if (provider.equals(facebookProvider)) //Facebook Ad Provider
            {
                fbInterstitialShared = new com.facebook.ads.InterstitialAd(activity, id);
                fbInterstitialShared.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError error) {
                        Log.e("norman", error.getErrorMessage() + errorPrefix);
                        if (prefs.getBoolean("polymer", false)) {
                            Toast.makeText(hostContext, error.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        //Update the user interaction count
                        SharedPreferences.Editor prefsEditor = prefs.edit();
                        String today = new java.sql.Date(System.currentTimeMillis()).toString();
                        //Store the click against the current Date
                        String keyClicks = "labs" + today.replace(dashSeparator, emptyString) + sharedPlacement;
                        prefsEditor.putLong(keyClicks, prefs.getLong(keyClicks, 0) + 1);

                        //Store the click against the "drafts" suffix
                        String draftsKey = "labs" + today.replace(dashSeparator, emptyString) + prefs.getString("drafts", emptyString);
                        prefsEditor.putLong(draftsKey, prefs.getLong(draftsKey, 0) + 1);

                        prefsEditor.apply();

                        prefs = hostActivity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }
                });
                fbInterstitialShared.loadAd();
            } else if (provider.equals(unityProvider)) //Unity Ad Provider
            {
                String[] s = id.split("#"); //Split out the game Id from the interstitial placement id
                unitySharedGameId = "";
                unitySharedPlacementId = "";

                if (s.length == 2) {
                    unitySharedGameId = s[0];
                    unitySharedPlacementId = s[1];

                    if (UnityAds.isReady(unitySharedPlacementId) == false) {
                        UnityAds.initialize(hostActivity, unitySharedGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {

                            }

                            @Override
                            public void onUnityAdsStart(String s) {

                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                //Update the user interaction count
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    //Completed advert
                                    SharedPreferences.Editor prefsEditor = prefs.edit();
                                    //Store the click against the current Date

                                    String today = new java.sql.Date(System.currentTimeMillis()).toString();
                                    String keyClicks = "labs" + today.replace(dashSeparator, emptyString) + clickPlacement;
                                    prefsEditor.putLong(keyClicks, prefs.getLong(keyClicks, 0) + 1);

                                    //Store the click against the "drafts" suffix
                                    String draftsKey = "labs" + today.replace(dashSeparator, emptyString) + prefs.getString("drafts", emptyString);
                                    prefsEditor.putLong(draftsKey, prefs.getLong(draftsKey, 0) + 1);

                                    prefsEditor.apply();

                                    prefs = hostActivity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {
                                    //Skipped Advert
                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    //Error showing the advert

                                    //Update the user interaction count
                                    SharedPreferences.Editor prefsEditor = prefs.edit();
                                    //Store the click against the current Date

                                    String today = new java.sql.Date(System.currentTimeMillis()).toString();
                                    String keyClicks = "labs" + today.replace(dashSeparator, emptyString) + clickPlacement;
                                    prefsEditor.putLong(keyClicks, prefs.getLong(keyClicks, 0) + 1);

                                    //Store the click against the "drafts" suffix
                                    String draftsKey = "labs" + today.replace(dashSeparator, emptyString) + prefs.getString("drafts", emptyString);
                                    prefsEditor.putLong(draftsKey, prefs.getLong(draftsKey, 0) + 1);

                                    prefsEditor.apply();

                                    prefs = hostActivity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if (prefs.getBoolean("polymer", false)) {
                                    Toast.makeText(hostContext, s, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("polymer", false));
                    }
                }
            } else {
                if (prefs.getBoolean("polymer", false)) {
                    Toast.makeText(hostContext, hostContext.getSharedPreferences("parsing", Context.MODE_PRIVATE).getString("acreage", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());

            Log.e("norman", ex.getMessage() + errorPrefix);
            if (prefs.getBoolean("polymer", false)) {
                Toast.makeText(hostContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    //Callable method: will determine the provider type and return the status of the ad from the providers API
    public static boolean isPreloaded(Activity activity) {
        if (hostActivity == null)
            return false;

        if (activity == null) {
            return false;
        }
        prefs = activity.getSharedPreferences("parsing", Context.MODE_PRIVATE);

        if (hostActivity.getLocalClassName().equals(activity.getLocalClassName()) == false) {
            //Activity is different
            return false;
        }

        try {
            // loadAttempts is only ever incremented, so this only tells whether loadAndShow or
            // preload has run at all.
            if (loadAttempts == 0) {
                return false;
            }
            if (provider.equals(googleProvider)) {
                if (gmsInterstitialShared != null) {
                    return gmsInterstitialShared.isLoaded();

                }
                return false;
            } else if (provider.equals(facebookProvider)) {
                if (fbInterstitialShared != null) {
                    return fbInterstitialShared.isAdLoaded();

                }
                return false;
            } else if (provider.equals(unityProvider)) {
                // Every Unity check clears the ids that loadAndShow stored.
                unityGameId = "";
                unityPlacementId = "";
                return UnityAds.isReady(unitySharedPlacementId);
            } else {
                if (prefs.getBoolean("polymer", false)) {
                    Toast.makeText(appContext, prefs.getString("acreage", emptyString), Toast.LENGTH_LONG).show();
                }
                return false;
            }
        } catch (Exception ex) {
            Log.e("norman", ex.getMessage() + errorPrefix);
            if (prefs.getBoolean("polymer", false)) {
                Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

        return false;
    }

    //Callable method: shows the preloaded ad, after the loading screen if one is requested.
    public static void showPreloaded(Activity activity, long minimum, String placement) {
        prefs = activity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
        fromActivityResult = false;
        try {
            //Store the activity to determine the activity changes
            currentActivity = activity;

            // This is set before the host check so the toasts below, the catch block and
            // showLoadedAd have a context. A null hostActivity throws, and the catch reports it.
            appContext = activity.getApplicationContext();

            if (hostActivity.getLocalClassName().equals(currentActivity.getLocalClassName()) == false) {
                //Activity is different
                if (prefs.getBoolean("polymer", false)) {
                    Toast.makeText(appContext, prefs.getString("chronology", emptyString), Toast.LENGTH_LONG).show();
                }
                return;
            }

            viewPlacement = placement;

            //Update the user interaction count
            SharedPreferences.Editor prefsEditor = prefs.edit();
            // These are the "tango" keys that impressionsToday reads back.
            String today = new java.sql.Date(System.currentTimeMillis()).toString();
            //Store against the current date
            String keyImpressions = "tango" + today.replace(dashSeparator, emptyString) + placement;
            prefsEditor.putLong(keyImpressions, prefs.getLong(keyImpressions, 0) + 1);

            //Store against the "drafts" suffix
            String draftsKey = "tango" + today.replace(dashSeparator, emptyString) + prefs.getString("drafts", emptyString);
            prefsEditor.putLong(draftsKey, prefs.getLong(draftsKey, 0) + 1);

            prefsEditor.apply();

            prefs = activity.getSharedPreferences("parsing", Context.MODE_PRIVATE);

            if (minimum != 0) //Check if requesting a loading screen
            {
                Intent intent = new Intent(appContext, advancing.class);
                intent.putExtra("camcorder", minimum);
                intent.putExtra("louisiana", prefs.getString("louisiana", emptyString));
                // The ad shows only if this activity's onActivityResult passes the result on to
                // onLoadingScreenResult.
                currentActivity.startActivityForResult(intent, requestCode);
            } else {
                showLoadedAd();
            }
        } catch (Exception ex) {

            Log.e("norman", ex.getMessage() + errorPrefix);
            if (prefs.getBoolean("polymer", false)) {
                Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    //Shows the ad from the provider type after it has loaded
    public static void showOnLoad(Activity activity, long minimum, String placement) {
        prefs = activity.getSharedPreferences("parsing", Context.MODE_PRIVATE);
        fromActivityResult = true;
        try {

            viewPlacement = placement;

            //Update the user interaction count
            SharedPreferences.Editor prefsEditor = prefs.edit();
            String today = new java.sql.Date(System.currentTimeMillis()).toString();
            //Store against the current date
            String keyImpressions = "tango" + today.replace(dashSeparator, emptyString) + placement;
            prefsEditor.putLong(keyImpressions, prefs.getLong(keyImpressions, 0) + 1);

            //Store against the "drafts" suffix
            String draftsKey = "tango" + today.replace(dashSeparator, emptyString) + prefs.getString("drafts", emptyString);
            prefsEditor.putLong(draftsKey, prefs.getLong(draftsKey, 0) + 1);

            prefsEditor.apply();

            prefs = activity.getSharedPreferences("parsing", Context.MODE_PRIVATE);


            if (minimum != 0) //Check if we are requesting a loading screen
            {
                // This is the same "terminals" to "honorable" copy that advancing makes in
                // onCreate.
                prefs.edit().putString("honorable", prefs.getString("terminals", emptyString)).apply();

                Intent intent = new Intent(hostContext, advancing.class);
                intent.putExtra("camcorder", minimum);

                intent.putExtra("louisiana", prefs.getString("louisiana", emptyString));
                hostActivity.startActivityForResult(intent, requestCode);
            } else {
                showLoadedAd();
            }
        } catch (Exception ex) {
            if (prefs.getBoolean("polymer", false))
                Toast.makeText(hostContext, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    //Callable method: Will clean up all ads
    public static void cleanUp(Activity activity) {
        try {
            if (provider != null) {
                if (provider.equals(googleProvider)) {
                    if (gmsInterstitialShared != null) {
                        gmsInterstitialShared = null;
                    }

                    if (gmsInterstitial != null) {
                        gmsInterstitial = null;
                    }
                } else if (provider.equals(facebookProvider)) {
                    if (fbInterstitialShared != null) {
                        fbInterstitialShared.destroy();
                    }
                    if (fbInterstitial != null) {
                        fbInterstitial.destroy();
                    }
                } else if (provider.equals(unityProvider)) {

                } else {
                    if (prefs.getBoolean("polymer", false)) {
                        Toast.makeText(activity, prefs.getString("acreage", emptyString), Toast.LENGTH_LONG).show();
                    }
                }

            }
        } catch (Exception ex) {
            Log.e("norman", ex.getMessage());
            if (prefs.getBoolean("polymer", false)) {
                Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    //Callback from the loading Activity. Will show the ads providers ad view
    static void onLoadingScreenResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == blessed.requestCode) {
            //We are returning from the loading screen
            if (resultCode == Activity.RESULT_OK) {
                showLoadedAd();
            }
        }
    }

    //Shows the loaded ad of the current provider
    static void showLoadedAd() {
        try {
            String s = prefs.getString("contests", emptyString);

            if (provider.equals(googleProvider)) {
                if (fromActivityResult) {
                    if (gmsInterstitial != null) //Ensure the top level ad is set
                    {
                        prefs.edit().putString("honorable", s).apply();

                        gmsInterstitial.show();
                    }
                } else {
                    if (gmsInterstitialShared != null) //Ensure the shared ad is set
                    {
                        prefs.edit().putString("honorable", s).apply();

                        gmsInterstitialShared.show();
                    }
                }
            } else if (provider.equals(facebookProvider)) {
                if (fromActivityResult) {
                    if (fbInterstitial != null) //Ensure the top level ad is set
                    {
                        prefs.edit().putString("honorable", s).apply();

                        fbInterstitial.show();
                    }
                } else {
                    if (fbInterstitialShared != null) //Ensure the shared ad is set
                    {
                        prefs.edit().putString("honorable", s).apply();

                        //Show the currently loaded advert
                        fbInterstitialShared.show();
                    }

                }
            } else if (provider.equals(unityProvider)) {
                if (fromActivityResult) {
                    prefs.edit().putString("honorable", s).apply();

                    UnityAds.show(hostActivity, unityPlacementId);
                } else {
                    prefs.edit().putString("honorable", s).apply();

                    UnityAds.show(hostActivity, unitySharedPlacementId);
                }

            } else {
                if (prefs.getBoolean("polymer", false)) {
                    Toast.makeText(appContext, prefs.getString("acreage", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            Log.e("norman", ex.getMessage());
            if (prefs.getBoolean("polymer", false)) {
                Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
