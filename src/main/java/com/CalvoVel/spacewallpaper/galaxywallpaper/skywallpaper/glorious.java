/*
 * A gallery activity that lists raw image resources, shows the selected one in a large preview,
 * and lets the user set it as the wallpaper, save it to the public Downloads folder, or share it.
 * On creation, loadSettings() decodes a raw resource into the "parsing" preferences, and nearly
 * every string used later is read back from there, including preference keys, file name parts,
 * database paths and ad placements. A remote version number is compared with a cached config
 * stored as JSON, and applyConfig() parses that cache into config and decides which placements on
 * blessed to load or preload. The adapter, onResume() and showPreloadedAd() reread the same config
 * to pace further ads, and a hutchinson task decodes each selected image off the UI thread into
 * the preview.
 */
package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

public class glorious
extends Activity
implements AdapterView.OnItemSelectedListener,
View.OnClickListener {
    String opens;
    /**
     * Thumbnail resource ids shown by ImageAdapter; a gallery position indexes this list.
     */
    private ArrayList<Integer> thumbnailIds;
    private Gallery gallery;
    /**
     * Number of getView calls since the last ad triggered from the gallery; the adapter compares
     * it with config.singular or config.lipid and resets it to 0 when an ad is shown.
     */
    int viewsSinceAd = 0;
    private ImageView preview;
    calculate faithful;
    /**
     * Version of the cached config, read from "elemental". A value of 0 means no cached config was
     * found.
     */
    Long cachedVersion;
    calculate cachedNode;
    hospitals defaultConfig;
    hospitals mLocalConfig;
    /**
     * Remembers which permission-gated button was pressed: 1 for save, 2 for share.
     * onRequestPermissionsResult reads it to resume that action.
     */
    int pendingAction;
    /**
     * Random number in 1..drawRange, drawn once per creation; applyConfig() compares it with
     * config.poles.
     */
    long randomDraw;
    /**
     * Version number given to locally built defaults, and the lowest cached version that is used
     * without a fresh download.
     */
    long defaultsVersion;
    String sticker;
    /**
     * onItemSelected starts a new decode only while this is false, and as a field it starts out
     * false.
     */
    boolean striking;
    String kernel;
    String chooserTitle;
    String launchPlacement;
    String imageName;
    String hipaa;
    String sandal;
    String dhyanesh;
    String helix;
    /**
     * Counts onResume calls since the last onCreate; onResume uses it to tell the first resume
     * apart from later ones.
     */
    long resumeCount;
    long varies;
    String preloadPlacement;
    String configPathPrefix;
    String bnet;
    String forward;
    String tunisia;
    String defaultDementia;
    String agha;
    String ananmaya;
    DatabaseReference versionReference;
    String shareFolder;
    String stick;
    /**
     * Full-size image ids, filled together with thumbnailIds. The same position is used to pick
     * the image to set, save, share or decode.
     */
    private ArrayList<Integer> wallpaperIds;
    String squares;
    String suspend;
    String touring;
    String devan;
    String thumbnails;
    FirebaseDatabase database;
    /**
     * Bitmap currently shown in preview. hutchinson recycles it before replacing it.
     */
    private Bitmap previewBitmap;
    Long remoteVersion;
    int permissionRequestCode;
    String bleeding;
    String emptyString;
    String resourceType;
    /**
     * Reassigned after every apply() in this class, so later reads go through a freshly fetched
     * preferences object.
     */
    SharedPreferences prefs;
    String debugDementia;
    SharedPreferences.Editor prefsEditor;
    String almanac;
    /**
     * Last parsed config. applyConfig(), showPreloadedAd() and the adapter each replace it with a
     * fresh parse of "best".
     */
    hospitals config;
    /**
     * Parsed from the same "shrine" key as defaultsVersion. It is the upper bound for every random
     * draw and is also passed as the PNG quality in shareImage().
     */
    int drawRange;
    boolean vibhishan;
    /**
     * Set to true once either database callback in onCreate has run.
     */
    boolean remoteAnswered;
    String cain;
    String cocos;
    String bishops;
    String printer;
    String propane;
    calculate downloadedNode;
    /**
     * Number of ads triggered from the gallery adapter. While it is 0, the first-trigger rule with
     * config.singular applies; after that, config.lipid applies.
     */
    long adsFromGallery;
    String barnett;
    String muralidhar;
    /**
     * The decode task that is currently running, if any. It is cleared by hutchinson when it
     * finishes and cancelled on a new selection or on destroy.
     */
    private hutchinson decodeTask;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both counters start from zero on each creation, so resume counting and the first gallery
        // ad rule begin again.
        this.resumeCount = 0L;
        this.adsFromGallery = 0L;
        // All persistent state lives in the "parsing" preferences. loadSettings() must run before
        // the reads below because it writes the keys they depend on.
        this.prefs = this.getSharedPreferences("parsing",
                MODE_PRIVATE);
        this.prefsEditor = this.prefs.edit();
        this.loadSettings();
        this.emptyString = "";
        // Every string read here falls back to emptyString when its key is missing, so a settings
        // entry that was not decoded leaves the field empty rather than null.
        this.suspend = this.prefs.getString("buddy",
                this.emptyString);
        this.squares = this.prefs.getString("tract",
                this.emptyString);
        this.almanac = this.prefs.getString("literacy",
                this.emptyString);
        this.barnett = this.prefs.getString("structure",
                this.emptyString);
        this.tunisia = this.prefs.getString("from",
                this.emptyString);
        this.hipaa = this.prefs.getString("substitute",
                this.emptyString);
        this.launchPlacement = this.prefs.getString("shui",
                this.emptyString);
        this.preloadPlacement = this.prefs.getString("protect",
                this.emptyString);
        this.ananmaya = this.prefs.getString("nist",
                this.emptyString);
        this.sandal = this.prefs.getString("owns",
                this.emptyString);
        this.stick = this.prefs.getString("shrigopal",
                this.emptyString);
        this.agha = this.prefs.getString("greenville",
                this.emptyString);
        this.helix = this.prefs.getString("assuming",
                this.emptyString);
        this.dhyanesh = this.prefs.getString("anne",
                this.emptyString);
        this.configPathPrefix = this.prefs.getString("records",
                this.emptyString);
        this.bnet = this.prefs.getString("contests",
                this.emptyString);
        this.forward = this.prefs.getString("terminals",
                this.emptyString);
        this.debugDementia = this.prefs.getString("cheapest",
                this.emptyString);
        this.defaultDementia = this.prefs.getString("stayed",
                this.emptyString);
        this.kernel = this.prefs.getString("hardcover",
                this.emptyString);
        this.devan = this.prefs.getString("salads",
                this.emptyString);
        this.shareFolder = this.prefs.getString("aqua",
                this.emptyString);
        this.printer = this.prefs.getString("browse",
                this.emptyString);
        this.touring = this.prefs.getString("alberta",
                this.emptyString);
        this.bishops = this.prefs.getString("locations",
                this.emptyString);
        this.muralidhar = this.prefs.getString("optical",
                this.emptyString);
        this.propane = this.prefs.getString("lingan",
                this.emptyString);
        this.opens = this.prefs.getString("evenly",
                this.emptyString);
        this.cocos = this.prefs.getString("choose",
                this.emptyString);
        this.sticker = this.prefs.getString("beavers",
                this.emptyString);
        this.bleeding = this.prefs.getString("extracts",
                this.emptyString);
        this.squares = this.prefs.getString("tract",
                this.emptyString);
        this.thumbnails = this.prefs.getString("based",
                this.emptyString);
        this.resourceType = this.prefs.getString("graphics",
                this.emptyString);
        this.chooserTitle = this.prefs.getString("playlists",
                this.emptyString);
        // Numeric settings are stored as strings and parsed here. When the key is missing, the
        // fallback is suspend; a value that is not a number makes parseLong or parseInt throw
        // NumberFormatException, and onCreate stops.
        this.defaultsVersion = Long.parseLong(this.prefs.getString("shrine",
                this.suspend));
        this.varies = Long.parseLong(this.prefs.getString("spies",
                this.suspend));
        // drawRange reads the same "shrine" key as defaultsVersion, so both fields hold the same
        // number.
        this.drawRange = Integer.parseInt(this.prefs.getString("shrine",
                this.suspend));
        this.drawRange = Integer.parseInt(this.prefs.getString("shrine",
                this.suspend));
        try {
            // Only a missing package is caught, and its stack trace is printed; the package info
            // itself is discarded.
            this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.viewsSinceAd = 0;
        blessed.readSettings(this);
        // Random.nextInt needs drawRange > 0, otherwise it throws IllegalArgumentException. randomDraw falls
        // in 1..drawRange inclusive.
        this.randomDraw = new Random().nextInt(this.drawRange) + 1;
        // A new editor batches the per-creation resets. "syum" counts creations, while "astrology"
        // and "cheshire" are zeroed here and incremented by onWallpaperSet() and onImageSaved(),
        // so they count actions within this session only.
        this.prefsEditor = this.prefs.edit();
        // onResume later reads "honorable" back and compares it with configured values.
        this.prefsEditor.putString("honorable",
                this.hipaa);
        this.prefsEditor.putLong("syum",
                1 + this.prefs.getLong("syum",
                        0));
        this.prefsEditor.putLong("astrology",
                0);
        this.prefsEditor.putLong("cheshire",
                0);
        this.prefsEditor.putLong("jewellery",
                0);
        // Each "possible"+key entry gets its own independent value in 1..drawRange.
        this.prefsEditor.putLong("possible" + this.barnett,
                new Random().nextInt(this.drawRange) + 1);
        this.prefsEditor.putLong("possible" + this.tunisia,
                new Random().nextInt(this.drawRange) + 1);
        this.prefsEditor.putLong("possible" + this.launchPlacement,
                new Random().nextInt(this.drawRange) + 1);
        this.prefsEditor.putLong("possible" + this.preloadPlacement,
                new Random().nextInt(this.drawRange) + 1);
        this.prefsEditor.putLong("possible" + this.sandal,
                new Random().nextInt(this.drawRange) + 1);
        this.prefsEditor.putLong("possible" + this.stick,
                new Random().nextInt(this.drawRange) + 1);
        this.prefsEditor.putLong("possible" + this.helix,
                new Random().nextInt(this.drawRange) + 1);
        this.prefsEditor.putLong("possible" + this.dhyanesh,
                new Random().nextInt(this.drawRange) + 1);
        // "mondays" is switched on at every start and may be turned off by applyConfig(); every ad
        // path requires it. "polymer" starts off and enables the error toasts; applyConfig() may
        // set it.
        this.prefsEditor.putBoolean("mondays",
                true);
        this.prefsEditor.putBoolean("polymer",
                false);
        // Copies the current "commons" value into "louisiana", or an empty string if it is absent.
        this.prefsEditor.putString("louisiana",
                this.prefs.getString("commons",
                        this.emptyString));
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the reads that follow already see these values.
        this.prefsEditor.apply();
        this.prefs = this.getSharedPreferences("parsing",
                MODE_PRIVATE);
        // The layout, image lists and listeners are set up before any config work. That way, a
        // config result that arrives later always finds the gallery and the preview in place.
        this.buildGallery();
        Gson gson = new Gson();
        // "best" holds the cached config as JSON, and "elemental" holds its version;
        // cacheDefaultConfig() and downloadConfig() write the same pair.
        String json = this.prefs.getString("best",
                this.emptyString);
        this.cachedNode = new calculate();
        this.cachedVersion = 0L;
        // Only a non-empty string is parsed. Otherwise cachedNode keeps an empty config and
        // cachedVersion stays 0.
        if (!json.equals(this.emptyString)) {
            this.cachedNode.cooled =
                    gson.fromJson(json,
                            hospitals.class);
            this.cachedVersion = this.prefs.getLong("elemental",
                    0L);
            this.cachedNode.disk =
                    this.cachedVersion;
        }
        // A version of 0 means nothing is cached. cacheDefaultConfig() then stores local defaults under version
        // defaultsVersion, so applyConfig() always has a config to parse.
        if (this.cachedVersion == 0L) {
            this.cacheDefaultConfig();
            this.cachedVersion =
                    this.defaultsVersion;
        }
        // Three outcomes are possible: with network and Play services, the remote version is
        // checked; otherwise, or when setup throws, the cache is applied only if it is recent
        // enough.
        if (this.isOnline()) {
            try {
                if (this.isPlayServicesAvailable(this)) {
                    this.remoteVersion = null;
                    this.database = FirebaseDatabase.getInstance();
                    // The path is configPathPrefix followed by the "curling" setting. Only its
                    // "disk" child, the version number, is read here; the full node is fetched
                    // later by downloadConfig() only when needed.
                    this.versionReference = this.database.getReference(this.configPathPrefix + this.prefs.getString("curling",
                            this.emptyString)).child("disk");
                    this.remoteAnswered = false;
                    // A single-value listener fires once and then detaches, so the version check
                    // runs once per creation.
                    this.database.getReference(this.configPathPrefix + this.prefs.getString("curling",
                            this.emptyString)).child("disk").addListenerForSingleValueEvent(new ValueEventListener(){

                        // The remote "disk" value decides the outcome. If it matches the cached
                        // version, the cache is used. 999 reuses the cache as long as the cached
                        // version is at least defaultsVersion. Any other value triggers a fresh download.
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            glorious.this.remoteAnswered = true;
                            glorious.this.remoteVersion = dataSnapshot.getValue(Long.class);
                            // When the remote node is empty, local defaults are written there
                            // first and treated as version defaultsVersion.
                            if (glorious.this.remoteVersion == null) {
                                glorious.this.uploadDefaultConfig();
                                glorious.this.remoteVersion = new Long(glorious.this.defaultsVersion);
                            }
                            // For example, with defaultsVersion = 5 and a cached version of 5: a
                            // remote 5 applies the cache, a remote 999 applies it too because 5 >=
                            // 5, and a remote 6 downloads. With a cached version of 4, a remote
                            // 999 also downloads.
                            if (glorious.this.remoteVersion.equals(glorious.this.cachedVersion)) {
                                glorious.this.applyConfig();
                            } else if (glorious.this.remoteVersion == 999L && glorious.this.cachedVersion >= glorious.this.defaultsVersion) {
                                glorious.this.applyConfig();
                            } else {
                                glorious.this.downloadConfig();
                            }
                        }

                        // On a failed read, the cached config is used only when its version is not
                        // older than defaultsVersion.
                        public void onCancelled(DatabaseError databaseError) {
                            glorious.this.remoteAnswered = true;
                            // Error toasts appear only while "polymer" is true. This flag is false
                            // at start and is set only by applyConfig().
                            if (glorious.this.getSharedPreferences("parsing",
                                    MODE_PRIVATE).getBoolean("polymer",
                                    false)) {
                                Toast.makeText(glorious.this,
                                        databaseError.getMessage(),
                                        Toast.LENGTH_LONG).show();
                            }
                            // If the cached version is older than defaultsVersion, nothing is
                            // applied and config stays unset.
                            if (glorious.this.cachedVersion >= glorious.this.defaultsVersion) {
                                glorious.this.applyConfig();
                            }
                        }
                    });
                } else {
                    if (this.getSharedPreferences("parsing",
                            MODE_PRIVATE).getBoolean("polymer",
                            false)) {
                        Toast.makeText(this,
                                "unknown",
                                Toast.LENGTH_LONG).show();
                    }
                    // Without Play services, or with no network, the cache is used only when its
                    // version is at least defaultsVersion.
                    if (this.cachedVersion >= this.defaultsVersion) {
                        this.applyConfig();
                    }
                }
            }
            catch (Exception e) {
                // Any exception while the database is being set up falls back to the same cache
                // rule as the offline path.
                if (this.getSharedPreferences("parsing",
                        MODE_PRIVATE).getBoolean("polymer",
                        false)) {
                    Toast.makeText(this,
                            e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
                if (this.cachedVersion >= this.defaultsVersion) {
                    this.applyConfig();
                }
            }
        } else {
            // Offline, the cache is applied only if its version is at least defaultsVersion;
            // otherwise no ads are set up at start.
            if (this.cachedVersion >= this.defaultsVersion) {
                this.applyConfig();
            }
        }
    }

    private void requestStoragePermission() {
        // The request code is permissionRequestCode; onRequestPermissionsResult does not check it and relies
        // on pendingAction instead.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, this.permissionRequestCode);
    }

    /**
     * This builds the same defaults as cacheDefaultConfig(), and the two must stay identical. Here they are
     * written to the remote path under version defaultsVersion rather than to preferences. It needs
     * database, which is set only on the Play services path.
     */
    private void uploadDefaultConfig() {
        this.defaultConfig = new hospitals();
        // The numeric defaults are parsed from settings strings. A missing or non-numeric value
        // throws NumberFormatException, and here that happens inside the database callback.
        this.defaultConfig.poles = Long.parseLong(this.prefs.getString("carter",
                this.emptyString));
        this.defaultConfig.damaging = 0L;
        this.defaultConfig.singular = Long.parseLong(this.prefs.getString("wallet",
                this.emptyString));
        this.defaultConfig.lipid = Long.parseLong(this.prefs.getString("defendant",
                this.emptyString));
        this.defaultConfig.implants = Long.parseLong(this.prefs.getString("infant",
                this.emptyString));
        this.defaultConfig.costly = this.prefs.getString("spinal",
                this.emptyString);
        this.defaultConfig.normal = this.prefs.getString("sorrow",
                this.emptyString);
        this.defaultConfig.howto = this.prefs.getString("michele",
                this.emptyString);
        this.defaultConfig.dementia = this.defaultDementia;
        // All eight slot strings start empty. applyConfig() passes digits21 and digits22 from this
        // default config to spikes unchanged.
        this.defaultConfig.digits11 = this.emptyString;
        this.defaultConfig.digits12 = this.emptyString;
        this.defaultConfig.digits21 = this.emptyString;
        this.defaultConfig.digits22 = this.emptyString;
        this.defaultConfig.digits31 = this.emptyString;
        this.defaultConfig.digits32 = this.emptyString;
        this.defaultConfig.digits41 = this.emptyString;
        this.defaultConfig.digits42 = this.emptyString;
        // The node has the same shape that downloadConfig() reads back: disk holds the version,
        // and cooled holds the config.
        calculate node = new calculate();
        node.disk = this.defaultsVersion;
        node.cooled = this.defaultConfig;
        // setValue on the parent path writes both the config and the "disk" child that onCreate
        // queries. A later start on any device then finds a version there.
        this.database.getReference(this.configPathPrefix + this.prefs.getString("curling",
                this.emptyString)).setValue(node);
    }

    /**
     * Builds the same local defaults as uploadDefaultConfig() and stores them as the cached
     * config, "best" with version defaultsVersion in "elemental", so applyConfig() has something
     * to parse even without a network.
     */
    private void cacheDefaultConfig() {
        this.defaultConfig = new hospitals();
        this.defaultConfig.poles = Long.parseLong(this.prefs.getString("carter",
                this.emptyString));
        this.defaultConfig.damaging = 0L;
        this.defaultConfig.singular = Long.parseLong(this.prefs.getString("wallet",
                this.emptyString));
        this.defaultConfig.lipid = Long.parseLong(this.prefs.getString("defendant",
                this.emptyString));
        this.defaultConfig.implants = Long.parseLong(this.prefs.getString("infant",
                this.emptyString));
        this.defaultConfig.costly = this.prefs.getString("spinal",
                this.emptyString);
        this.defaultConfig.normal = this.prefs.getString("sorrow",
                this.emptyString);
        this.defaultConfig.howto = this.prefs.getString("michele",
                this.emptyString);
        this.defaultConfig.dementia = this.defaultDementia;
        this.defaultConfig.digits11 = this.emptyString;
        this.defaultConfig.digits12 = this.emptyString;
        this.defaultConfig.digits21 = this.emptyString;
        this.defaultConfig.digits22 = this.emptyString;
        this.defaultConfig.digits31 = this.emptyString;
        this.defaultConfig.digits32 = this.emptyString;
        this.defaultConfig.digits41 = this.emptyString;
        this.defaultConfig.digits42 = this.emptyString;
        // Because defaultsVersion is written as the version, onCreate's check cachedVersion >=
        // defaultsVersion passes on later offline starts.
        this.prefsEditor.putLong("elemental",
                this.defaultsVersion);
        this.prefsEditor.putString("best",
                new Gson().toJson(this.defaultConfig));
        this.prefsEditor.apply();
        this.prefs = this.getSharedPreferences("parsing",
                MODE_PRIVATE);
    }

    /**
     * This downloads the full remote config, caches it and then applies it. An empty snapshot
     * leaves the cache untouched and never calls applyConfig().
     */
    private void downloadConfig() {
        this.database.getReference(this.configPathPrefix + this.prefs.getString("curling",
                this.emptyString)).addListenerForSingleValueEvent(new ValueEventListener(){

            public void onDataChange(DataSnapshot dataSnapshot) {
                glorious.this.downloadedNode = null;
                // getValue maps the whole node onto calculate. It returns null when nothing is
                // stored at the path, and then the cache is left as it was.
                glorious.this.downloadedNode = dataSnapshot.getValue(calculate.class);
                if (glorious.this.downloadedNode != null) {
                    glorious.this.prefsEditor = glorious.this.prefs.edit();
                    // Storing the downloaded version in "elemental" means that the next start,
                    // seeing the same remote "disk" value, applies the cache without downloading
                    // again.
                    glorious.this.prefsEditor.putString("best",
                            new Gson().toJson(glorious.this.downloadedNode.cooled));
                    glorious.this.prefsEditor.putLong("elemental",
                            glorious.this.downloadedNode.disk);
                    glorious.this.prefsEditor.apply();
                    glorious.this.prefs = glorious.this.getSharedPreferences("parsing",
                            MODE_PRIVATE);
                    glorious.this.applyConfig();
                }
            }

            public void onCancelled(DatabaseError databaseError) {
                // On a failed read, only a toast is shown. No config is applied on this path, so
                // config keeps whatever value it had.
                Toast.makeText(glorious.this,
                        "revenues",
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * "best" must hold a stored config here; Gson returns null for empty input and config is
     * dereferenced straight away.
     */
    private void applyConfig() {
        this.prefs.getString("best",
                this.emptyString);
        Gson gson = new Gson();
        // The JSON is parsed again on every call, so the latest stored config wins even if it
        // changed after onCreate.
        this.config =
                gson.fromJson(this.prefs.getString("best",
                        this.emptyString),
                        hospitals.class);
        // randomDraw is drawn from 1..drawRange, so poles acts as a cut-off. With drawRange = 10 and poles = 3,
        // "mondays" is turned off whenever randomDraw is 4..10, which happens 7 times in 10.
        if (this.randomDraw > this.config.poles) {
            this.prefsEditor.putBoolean("mondays",
                    false);
            this.prefsEditor.apply();
            this.prefs = this.getSharedPreferences("parsing",
                    MODE_PRIVATE);
        }
        // When dementia equals debugDementia, the "polymer" flag is set and neither block below runs.
        if (this.config.dementia.equals(this.debugDementia)) {
            this.prefsEditor.putBoolean("polymer",
                    true);
            this.prefsEditor.apply();
            this.prefs = this.getSharedPreferences("parsing",
                    MODE_PRIVATE);
        } else {
            // A null slot string from stored JSON is replaced with an empty one before spikes
            // reads it.
            if (this.config.digits21 == null) {
                this.config.digits21 = "";
            }
            // spikes is built from the launch slot string and supplies the provider, ad unit id,
            // daily limits and timing values used below.
            spikes slot = new spikes(this.config.digits21);
            // The first block needs shouldShow() as well; the second block below does not.
            if (blessed.impressionsToday(this,
                    this.launchPlacement) < slot.maxImpressions && blessed.clicksToday(this,
                    this.launchPlacement) < slot.maxClicks && this.prefs.getLong("plans",
                    0L) < 1L && this.prefs.getBoolean("mondays",
                    false) && blessed.shouldShow(this,
                    this.launchPlacement,
                    slot.startAfter,
                    slot.repeatEvery,
                    slot.maxRepeats)) {
                // The provider is set on blessed before loading, because loadAndShow and preload
                // use whichever provider was set last.
                blessed.setProvider(slot.provider);
                blessed.loadAndShow(slot.adUnitId,
                        this,
                        slot.loadingMillis,
                        this.launchPlacement);
            }
            if (this.config.digits22 == null) {
                this.config.digits22 = "";
            }
            // The second slot only preloads an ad for preloadPlacement. It is shown later by
            // showPreloadedAd() from the gallery, and onResume checks it again.
            slot = new spikes(this.config.digits22);
            if (blessed.impressionsToday(this,
                    this.preloadPlacement) < slot.maxImpressions && blessed.clicksToday(this,
                    this.preloadPlacement) < slot.maxClicks && this.prefs.getLong("plans",
                    0L) < 1L && this.prefs.getBoolean("mondays",
                    false)) {
                blessed.setProvider(slot.provider);
                blessed.preload(slot.adUnitId,
                        this,
                        this.preloadPlacement);
            }
        }
    }

    /**
     * Only write access is checked. It is required by saveImage(), which writes to public
     * Downloads, and it is the gate used before sharing.
     */
    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Static helpers let the hutchinson task update the preview state of its owning activity.
     */
    static void setPreviewBitmap(glorious parent,
                        Bitmap bm) {
        parent.previewBitmap = bm;
    }

    static void setDecodeTask(glorious parent,
                          hutchinson task) {
        parent.decodeTask = task;
    }

    private void setAsWallpaper(int position) {
        // Context.setWallpaper reads the raw image stream, and the stream is closed by
        // try-with-resources. A position from the gallery indexes wallpaperIds directly, so the
        // two lists must be aligned.
        try (InputStream wallpaper = this.getResources().openRawResource(this.wallpaperIds.get(position).intValue())) {
            this.setWallpaper(wallpaper);
            // onWallpaperSet() runs only when setWallpaper did not throw.
            this.setResult(RESULT_OK);
            this.onWallpaperSet();
        }
        catch (IOException e) {
            // On failure, only the message is logged. No result is set, and no follow-up activity
            // starts.
            Log.e("applause", e.getMessage());
        }
    }

    private void showPreloadedAd() {
        // Called by the adapter when a gallery threshold is reached. It reparses config and shows
        // the preloaded ad for preloadPlacement only if every limit passes and blessed reports an
        // ad is ready.
        Gson gson = new Gson();
        this.config =
                gson.fromJson(this.prefs.getString("best",
                        this.emptyString),
                        hospitals.class);
        if (this.config.digits22 == null) {
            this.config.digits22 = "";
        }
        spikes slot = new spikes(this.config.digits22);
        if (blessed.impressionsToday(this,
                this.preloadPlacement) < slot.maxImpressions&& blessed.clicksToday(this,
                this.preloadPlacement) < slot.maxClicks && this.prefs.getLong("plans",
                0L) < 1L && this.prefs.getBoolean("mondays",
                false) && blessed.shouldShow(this,
                this.preloadPlacement,
                slot.startAfter,
                slot.repeatEvery,
                slot.maxRepeats) && blessed.isPreloaded(this)) {
            blessed.showPreloaded(this,
                    slot.loadingMillis,
                    this.preloadPlacement);
        }
    }

    private void loadImageIds(Resources resources, String packageName, int wallpapersID, int thumbnailsID) {
        // Each name in both string arrays is looked up as a resource of type resourceType. A name
        // that resolves to 0 is skipped, so a list can end up shorter than its array. For example,
        // with names a, b, c and b missing, the list is [a, c] and position 1 maps to c.
        String[] resId = resources.getStringArray(wallpapersID);
        for (String id : resId) {
            int i = resources.getIdentifier(id, this.resourceType, packageName);
            if (i == 0) continue;
            this.wallpaperIds.add(i);
        }
        String[] resthumbs = resources.getStringArray(thumbnailsID);
        for (String paths : resthumbs) {
            int thumbsID = resources.getIdentifier(paths, this.resourceType, packageName);
            if (thumbsID == 0) continue;
            this.thumbnailIds.add(thumbsID);
        }
    }

    private void loadImageLists() {
        // Both lists are recreated on each call; the capacity of 24 is only an initial size.
        this.thumbnailIds =
                new ArrayList<Integer>(24);
        this.wallpaperIds =
                new ArrayList<Integer>(24);
        // R.array.gale names the full-size wallpapers, and R.array.egyptian names the thumbnails.
        this.loadImageIds(this.getResources(), this.getApplication().getPackageName(), R.array.gale, R.array.egyptian);
    }

    public void onWallpaperSet() {
        // "select" takes the "linens" setting. "astrology" counts wallpapers set in this session,
        // since onCreate zeroes it, while "swaziland" is not reset there and so keeps growing
        // across sessions. trent is then started.
        this.prefsEditor = this.prefs.edit();
        this.prefsEditor.putString("select",
                this.prefs.getString("linens",
                        this.emptyString));
        this.prefsEditor.putLong("astrology",
                1 + this.prefs.getLong("astrology",
                        0));
        this.prefsEditor.putLong("swaziland",
                1 + this.prefs.getLong("swaziland",
                        0));
        this.prefsEditor.apply();
        this.prefs = this.getSharedPreferences("parsing",
                MODE_PRIVATE);
        this.startActivity(new Intent(this, trent.class));
    }

    /**
     * "select" is set to a path assembled from the same pieces saveImage() uses, so the two must
     * change together.
     */
    public void onImageSaved() {
        this.prefsEditor = this.prefs.edit();
        // "cheshire" counts saves in this session because onCreate resets it; "residual" is never
        // reset in this class. trent is started afterwards, as after setting a wallpaper.
        this.prefsEditor.putString("select",
                this.prefs.getString("nearby",
                        this.emptyString) + this.prefs.getString("zirconia",
                        this.emptyString) + this.touring + this.imageName + this.printer + this.opens);
        this.prefsEditor.putLong("cheshire",
                1 + this.prefs.getLong("cheshire",
                        0));
        this.prefsEditor.putLong("residual",
                1 + this.prefs.getLong("residual",
                        0));
        this.prefsEditor.apply();
        this.prefs = this.getSharedPreferences("parsing",
                MODE_PRIVATE);
        this.startActivity(new Intent(this, trent.class));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Setting the wallpaper writes no file, so it needs no storage permission.
            case R.id.album: {
                this.setAsWallpaper(this.gallery.getSelectedItemPosition());
                break;
            }
            case R.id.cracked: {
                // From API 23, storage permission is granted at runtime. pendingAction records which
                // button was pressed so the action can resume after the prompt.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (this.hasStoragePermission()) {
                        if (this.saveImage(this.gallery.getSelectedItemPosition())) {
                            this.onImageSaved();
                        }
                        break;
                    }
                    this.pendingAction = 1;
                    this.requestStoragePermission();
                    break;
                }
                // Below API 23, the permission is granted at install time, so the save runs
                // directly.
                if (this.saveImage(this.gallery.getSelectedItemPosition())) {
                    this.onImageSaved();
                }
                break;
            }
            case R.id.equatorial: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (this.hasStoragePermission()) {
                        this.shareImage(this.gallery.getSelectedItemPosition());
                        break;
                    }
                    this.pendingAction = 2;
                    this.requestStoragePermission();
                    break;
                }
                // Share is the last case, so control leaves the switch without a break.
                this.shareImage(this.gallery.getSelectedItemPosition());
            }
        }
    }

    /**
     * The image is written into the cache subdirectory shareFolder and then shared through
     * FileProvider. The name built on the write line must resolve to the same file as newFile
     * below.
     */
    private void shareImage(int position) {
        // The raw image is decoded and encoded again as a PNG into the app cache, rather than
        // being copied byte for byte as in saveImage().
        try (InputStream raw = this.getResources().openRawResource(this.wallpaperIds.get(position).intValue())) {
            Bitmap bitmap = BitmapFactory.decodeStream(raw);
            File f = new File(this.getCacheDir(), this.shareFolder);
            f.mkdirs();
            // Adding strings to a File uses its path text. muralidhar therefore has to provide the
            // separator that the File(parent, child) constructor below adds by itself.
            try (FileOutputStream outputStream = new FileOutputStream(f + this.muralidhar + this.devan + this.printer + this.propane)) {
                // PNG is lossless, and Bitmap.compress ignores the quality value for this format,
                // so drawRange has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, this.drawRange, outputStream);
            }
        }
        catch (IOException e) {
            // An IOException is only printed. The share intent below is still built for the
            // expected file.
            e.printStackTrace();
        }
        File imagePath = new File(this.getCacheDir(), this.shareFolder);
        File newFile = new File(imagePath, this.devan + this.printer + this.propane);
        // FileProvider.getUriForFile throws IllegalArgumentException when the authority or the
        // file's folder is not configured for the provider.
        Uri contentUri = FileProvider.getUriForFile(this, "com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper", newFile);
        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // This lets the receiving app read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type is taken from the provider for the URI, so the chooser offers apps
            // that accept that type.
            shareIntent.setDataAndType(contentUri, this.getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            this.startActivity(Intent.createChooser(shareIntent, this.chooserTitle));
        }
    }

    protected void onDestroy() {
        // blessed is cleaned up before the activity is torn down. Any unfinished decode is then
        // cancelled, so it does not update views of a destroyed activity.
        blessed.cleanUp(this);
        super.onDestroy();
        if (this.decodeTask != null && this.decodeTask.getStatus() != AsyncTask.Status.FINISHED) {
            this.decodeTask.cancel(true);
            this.decodeTask = null;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // A decode still running is aborted before the next one starts. During quick scrolling,
        // only the latest selection reaches the preview; setCallbackDuringFling(false) in
        // buildGallery also holds selection events back until a fling ends.
        if (this.decodeTask != null && this.decodeTask.getStatus() != AsyncTask.Status.FINISHED) {
            this.decodeTask.cancelDecode();
        }
        if (!this.striking) {
            // Each selection gets a new task, because an AsyncTask can be executed only once.
            this.decodeTask = (hutchinson) new hutchinson(this).execute(new Integer[]{position});
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Preferences are fetched again because other activities, such as trent, may have changed
        // them while this one was paused.
        this.prefs = this.getSharedPreferences("parsing",
                MODE_PRIVATE);
        boolean checkopen = false;
        // resumeCount counts resumes. The first one comes right after onCreate and does nothing here;
        // from the second on, the check below runs.
        ++this.resumeCount;
        this.prefs.getString("honorable",
                this.emptyString).equals(this.almanac);
        // Traced: the first resume, right after onCreate, skips this block; the second and any
        // later resume set checkopen and run the preload check.
        if (this.resumeCount > 1L) {
            if (this.resumeCount == 2L) {
                if (!this.prefs.getString("honorable",
                        this.emptyString).equals(this.forward)) {
                    this.prefs.getString("honorable",
                            this.emptyString).equals(this.forward);
                }
                checkopen = true;
            }
            if (this.resumeCount > 2L) {
                checkopen = true;
            }
            if (checkopen) {
                // config must already be set here, by applyConfig() or by the adapter, or this throws.
                if (this.config.digits22 == null) {
                    this.config.digits22 = "";
                }
                // The check is the same as the second slot in applyConfig(), so returning to the
                // gallery re-arms an ad for preloadPlacement.
                spikes slot = new spikes(this.config.digits22);
                if (blessed.impressionsToday(this,
                        this.preloadPlacement) < slot.maxImpressions && blessed.clicksToday(this,
                        this.preloadPlacement) < slot.maxClicks && this.prefs.getLong("plans",
                        0L) < 1L) {
                    if (this.prefs.getBoolean("mondays",
                            false)) {
                        if (blessed.isPreloaded(this)) {
                            // When isPreloaded() is true, the calls run only if blessed.sharedPlacement differs
                            // from preloadPlacement, and cleanUp() runs first.
                            if (!blessed.sharedPlacement.equals(this.preloadPlacement)) {
                                blessed.cleanUp(this);
                                blessed.setProvider(slot.provider);
                                blessed.preload(slot.adUnitId,
                                        this,
                                        this.preloadPlacement);
                            }
                        } else {
                            blessed.setProvider(slot.provider);
                            blessed.preload(slot.adUnitId,
                                    this,
                                    this.preloadPlacement);
                        }
                    }
                }
            }
            if (!checkopen) {
                this.finish();
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked. No action runs on denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (this.pendingAction == 1 && this.saveImage(this.gallery.getSelectedItemPosition())) {
                this.onImageSaved();
            }
            if (this.pendingAction == 2) {
                this.shareImage(this.gallery.getSelectedItemPosition());
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        // Every result is forwarded to blessed, whatever the request code, because the
        // loading-screen flow there started the activity.
        blessed.onLoadingScreenResult(requestCode, resultCode, returnedIntent);
    }

    /**
     * Returns whether the image was saved, so that onImageSaved() counts and reports only a real save.
     */
    private boolean saveImage(int position) {
        Bitmap bitmap = BitmapFactory.decodeStream(this.getResources().openRawResource(this.wallpaperIds.get(position).intValue()));
        // The name is taken from R.array.gale by the same position used for wallpaperIds, so it
        // matches only while every name resolved.
        this.imageName = this.getResources().getStringArray(R.array.gale)[position];
        // The target is the public Downloads directory followed by muralidhar, the "zirconia"
        // setting, touring, the image name, printer and opens. onImageSaved() stores a path made
        // from the same pieces.
        String path = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + this.muralidhar + this.prefs.getString("zirconia", this.emptyString)) + this.touring + this.imageName + this.printer + this.opens;
        File file = new File(path);
        // The file is copied byte for byte from the resource found by name, so the saved image
        // keeps its original encoding; the bitmap decoded above is not what gets written.
        InputStream openRaw = this.getResources().openRawResource(this.getResources().getIdentifier(this.imageName, this.resourceType, this.getPackageName()));
        try {
            this.copyToFile(openRaw, file);
            // copyToFile also registers the file with the media store, so true means both the copy
            // and the insert completed.
            return true;
        }
        catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The parent directories are created first because FileOutputStream fails when they are
     * missing. An existing file with this name is replaced.
     */
    public void copyToFile(InputStream is, File destFile) throws IOException {
        // createNewFile returns false when the file already exists; FileOutputStream then
        // truncates it, so an old file of the same name is overwritten.
        destFile.getParentFile().mkdirs();
        destFile.createNewFile();
        // Both streams are closed here, including the one passed in, also when a write fails.
        try (is; FileOutputStream os = new FileOutputStream(destFile)) {
            // The data is copied in 1024-byte chunks.
            byte[] b = new byte[1024];
            int length;
            // The loop stops when read returns 0 or -1.
            while ((length = is.read(b)) > 0) {
                os.write(b, 0, length);
            }
        }
        // This runs only after both streams closed without an exception, so a failed copy is never
        // registered.
        this.addToMediaStore(destFile);
    }

    private void addToMediaStore(File file) {
        ContentValues content = new ContentValues();
        content.put(this.touring + this.cocos, file.getAbsolutePath());
        content.put(this.bleeding, this.devan + "/*");
        content.put(this.sticker, Long.valueOf(System.currentTimeMillis()));
        this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, content);
    }

    /**
     * Returns true when the directory already exists or mkdirs created it. It returns false only
     * when creation fails, in which case a fixed message is logged.
     */
    public static boolean makeDirectory(String path) {
        File dir = new File(path);
        boolean created;
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e("harshad :: ", "newcomers");
            created = false;
        } else {
            created = true;
        }
        return created;
    }

    public boolean isPlayServicesAvailable(Context context) {
        // 0 is ConnectionResult.SUCCESS, so anything else, such as missing or outdated Play
        // services, counts as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
    }

    // Reads the encoded raw resource, decodes it and stores every quoted key/value pair in the preferences.
    private String loadSettings() {
        BufferedReader reader = null;
        try {
            InputStream stream = this.getResources().openRawResource(R.raw.posters);
            reader = new BufferedReader(new InputStreamReader(stream));
            // The buffer is sized from available(), which reports the byte length of the raw
            // resource.
            char[] buffer = new char[stream.available()];
            reader.read(buffer);
            reader.close();
            // The key is built by xorToHex() from two fixed literals, so changing either literal
            // changes the key and the raw resource no longer decodes.
            String decoded = xorFromHex(new String(buffer),
                    xorToHex("com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpapergoogle",
                            "repapllawyks.repapllawyxalag.repapllawecaps.repapllaWtenalP.moc"));
            this.prefsEditor = this.prefs.edit();
            String[] lines = decoded.split("\n");
            for (int i = 0; i < lines.length; i++) {
                // Splitting on double quotes turns a line such as "k": "v" into "", k, ": ", v.
                // That gives four parts, so key is parts[1] and value is parts[3]. Lines with
                // fewer than four parts are skipped.
                String[] parts = lines[i].split("\"");
                if (parts.length > 3) {
                    String key = parts[1];
                    String value = parts[3];
                    this.prefsEditor.putString(key, value);
                }
            }
            // All pairs are committed in one apply(), so onCreate reads the complete set right
            // after this returns.
            this.prefsEditor.apply();
            this.prefs = this.getSharedPreferences("parsing", MODE_PRIVATE);
            return "";
        }
        catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
            return "";
        }
        finally {
            // The reader is closed again in finally on both paths. Closing a BufferedReader that
            // is already closed has no effect.
            if (reader != null) {
                try {
                    reader.close();
                }
                catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        }
    }

    private void buildGallery() {
        this.viewsSinceAd = 0;
        // loadImageLists() runs before the adapter is attached, because getCount and getView read
        // thumbnailIds.
        this.setContentView(R.layout.feed);
        this.loadImageLists();
        this.setContentView(R.layout.feed);
        this.gallery = this.findViewById(R.id.abdulhameed);
        this.gallery.setAdapter(new ImageAdapter(this));
        this.gallery.setOnItemSelectedListener(this);
        // With fling callbacks off, onItemSelected fires once the gallery settles, so one decode
        // starts per settled selection.
        this.gallery.setCallbackDuringFling(false);
        this.findViewById(R.id.album).setOnClickListener(this);
        this.findViewById(R.id.cracked).setOnClickListener(this);
        this.findViewById(R.id.equatorial).setOnClickListener(this);
        // hutchinson draws decoded images into this view.
        this.preview = this.findViewById(R.id.defenses);
    }

    // XORs hex-encoded text against the repeated key.
    private static String xorFromHex(String hex, String key) {
        StringBuilder builder = new StringBuilder();
        // Each pair of hex digits decodes to one character using key.charAt(pos / 2). The key is
        // doubled until it covers half the hex length; for example, 8 hex digits need 4 key
        // characters.
        while (key.length() < hex.length() / 2) {
            key = key + key;
        }
        int next;
        for (int pos = 0; pos < hex.length(); pos = next) {
            next = pos + 2;
            // A non-hex pair makes parseInt throw NumberFormatException. An odd-length input makes
            // the last substring call throw.
            int value = Integer.parseInt(hex.substring(pos, next), 16);
            builder.append(Character.toString((char) (key.charAt(pos / 2) ^ value)));
        }
        return builder.toString();
    }

    // XORs text against the repeated key and returns the result as hex.
    private static String xorToHex(String text, String key) {
        String result = "";
        // The key is doubled until it is at least as long as the text, so charAt(i) stays in
        // range.
        while (key.length() < text.length()) {
            key = key + key;
        }
        for (int i = 0; i < text.length(); i++) {
            String hex = Integer.toHexString(Integer.valueOf(text.charAt(i)).intValue()
                    ^ Integer.valueOf(key.charAt(i)).intValue());
            // A single hex digit is zero-padded to keep two digits per character; for example, 'a'
            // (0x61) XOR 'b' (0x62) gives "03". A result above 0xff gives more than two digits and
            // no longer lines up with xorFromHex's pairing.
            if (hex.length() < 2) {
                hex = "0" + hex;
            }
            if (i == 0) {
                result = hex;
            } else {
                result = result + hex;
            }
        }
        return result;
    }

    private boolean isOnline() {
        // getActiveNetworkInfo returns null when there is no active network, so both null and "not
        // connected" count as offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Decodes the full-size image at a given position in the background and places it in the
     * owner's preview, recycling the previous bitmap.
     */
    class hutchinson
            extends AsyncTask<Integer, Void, Bitmap> {
        BitmapFactory.Options options;
        glorious owner;

        hutchinson(glorious wallpaperActivity) {
            this.owner = wallpaperActivity;
            this.options = new BitmapFactory.Options();
            // ARGB_8888 with dithering off decodes the image at full color depth.
            this.options.inDither = false;
            this.options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void cancelDecode() {
            // requestCancelDecode stops a decode that is already running inside BitmapFactory and
            // sets options.mCancel. cancel(true) also marks the task cancelled.
            this.options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            // A task cancelled before it starts skips decoding altogether.
            if (this.isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(this.owner.getResources(), this.owner.wallpaperIds.get(params[0]), this.options);
            }
            catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if (b == null) {
                return;
            }
            // A bitmap that arrives after cancellation is recycled at once, so it is not kept in
            // memory without being shown.
            if (this.isCancelled() || this.options.mCancel) {
                b.recycle();
                return;
            }
            // The previous preview bitmap is recycled before the view receives the new one.
            if (this.owner.previewBitmap != null) {
                this.owner.previewBitmap.recycle();
            }
            ImageView view = this.owner.preview;
            view.setImageBitmap(b);
            glorious.setPreviewBitmap(this.owner, b);
            Drawable drawable = view.getDrawable();
            // Filtering and dithering smooth the drawable while it is scaled for display.
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            view.postInvalidate();
            // Clearing decodeTask lets onItemSelected and onDestroy see that no decode is running.
            glorious.setDecodeTask(this.owner, null);
        }
    }

    private class ImageAdapter
            extends BaseAdapter {
        private LayoutInflater inflater;
        glorious owner;

        ImageAdapter(glorious wallpaperActivity) {
            this.owner = wallpaperActivity;
            this.inflater = wallpaperActivity.getLayoutInflater();
        }

        public int getCount() {
            // The item count follows the thumbnails, and setAsWallpaper and the other actions look
            // up that same position in wallpaperIds.
            return this.owner.thumbnailIds.size();
        }


        public Object getItem(int position) {
            // Items are identified only by position; no other object is returned.
            return position;
        }


        public long getItemId(int position) {
            return position;
        }


        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // viewsSinceAd counts views produced since the last trigger. The first trigger needs viewsSinceAd - 5
            // > singular; for example, singular = 10 fires on the 16th view. Later triggers need
            // viewsSinceAd > lipid. adsFromGallery counts how many triggers have fired.
            viewsSinceAd++;
            Gson gson = new Gson();
            // config is reparsed on every view from the stored JSON. A null result, when nothing
            // is stored, skips the ad check but still returns a view.
            config =
                    gson.fromJson(prefs.getString("best",
                            emptyString),
                            hospitals.class);
            if (config != null) {
                if (adsFromGallery == 0L) {
                    if (this.owner.viewsSinceAd - 5 > config.singular) {
                        this.owner.showPreloadedAd();
                        this.owner.viewsSinceAd = 0;
                        ++adsFromGallery;
                    }
                } else if (this.owner.viewsSinceAd > config.lipid) {
                    this.owner.showPreloadedAd();
                    this.owner.viewsSinceAd = 0;
                    ++adsFromGallery;
                }
            }
            // A recycled view is reused when the gallery offers one, so an ImageView is inflated
            // only when none is available.
            if (convertView == null) {
                imageView = (ImageView)this.inflater.inflate(R.layout.bien, parent, false);
            } else {
                imageView = (ImageView)convertView;
            }
            int resource = this.owner.thumbnailIds.get(position);
            imageView.setImageResource(resource);
            Drawable d = imageView.getDrawable();
            // The drawable is dithered when the resource loaded. Otherwise, the failure is logged
            // and the empty view is still returned.
            if (d != null) {
                d.setDither(true);
            } else {
                Log.e("benedict", String.format("officials", resource, position));
            }
            return imageView;
        }
    }

}
