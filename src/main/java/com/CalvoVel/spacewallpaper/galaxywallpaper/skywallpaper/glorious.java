package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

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
    private ArrayList<Integer> relate;
    private Gallery mountain;
    int lego = 0;
    private ImageView mahin;
    calculate faithful;
    Long philly;
    calculate speakers;
    hospitals excursion;
    hospitals mLocalConfig;
    int psalm;
    long sony;
    long thumbs;
    String sticker;
    boolean striking;
    String kernel;
    String nite;
    String purely;
    String guilty;
    String hipaa;
    String sandal;
    String dhyanesh;
    String helix;
    long rachel;
    long varies;
    String microbial;
    String foolish;
    String bnet;
    String forward;
    String tunisia;
    String wherein;
    String agha;
    String ananmaya;
    DatabaseReference attendance;
    String devanand;
    String stick;
    private ArrayList<Integer> kailashchandra;
    String squares;
    String suspend;
    String touring;
    String devan;
    String thumbnails;
    FirebaseDatabase elilarasu;
    private Bitmap ballad;
    Long polynomial;
    int electronic;
    String bleeding;
    String indicating;
    String nikon;
    SharedPreferences announced;
    String tent;
    SharedPreferences.Editor bonsai;
    String almanac;
    hospitals regret;
    int brett;
    boolean vibhishan;
    boolean maintained;
    String cain;
    String cocos;
    String bishops;
    String printer;
    String propane;
    calculate human;
    long vitamins;
    String barnett;
    String muralidhar;
    private hutchinson jalindra;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rachel = 0L;
        this.vitamins = 0L;
        this.announced = this.getSharedPreferences("parsing",
                0);
        this.bonsai = this.announced.edit();
        // This must run before any of the reads below, because it fills the "parsing" preferences
        // from the raw resource; until then every read falls back to the empty string.
        this.antique();
        this.indicating = "";
        this.suspend = this.announced.getString("buddy",
                this.indicating);
        this.squares = this.announced.getString("tract",
                this.indicating);
        this.almanac = this.announced.getString("literacy",
                this.indicating);
        this.barnett = this.announced.getString("structure",
                this.indicating);
        this.tunisia = this.announced.getString("from",
                this.indicating);
        this.hipaa = this.announced.getString("substitute",
                this.indicating);
        this.purely = this.announced.getString("shui",
                this.indicating);
        this.microbial = this.announced.getString("protect",
                this.indicating);
        this.ananmaya = this.announced.getString("nist",
                this.indicating);
        this.sandal = this.announced.getString("owns",
                this.indicating);
        this.stick = this.announced.getString("shrigopal",
                this.indicating);
        this.agha = this.announced.getString("greenville",
                this.indicating);
        this.helix = this.announced.getString("assuming",
                this.indicating);
        this.dhyanesh = this.announced.getString("anne",
                this.indicating);
        this.foolish = this.announced.getString("records",
                this.indicating);
        this.bnet = this.announced.getString("contests",
                this.indicating);
        this.forward = this.announced.getString("terminals",
                this.indicating);
        this.tent = this.announced.getString("cheapest",
                this.indicating);
        this.wherein = this.announced.getString("stayed",
                this.indicating);
        this.kernel = this.announced.getString("hardcover",
                this.indicating);
        this.devan = this.announced.getString("salads",
                this.indicating);
        this.devanand = this.announced.getString("aqua",
                this.indicating);
        this.printer = this.announced.getString("browse",
                this.indicating);
        this.touring = this.announced.getString("alberta",
                this.indicating);
        this.bishops = this.announced.getString("locations",
                this.indicating);
        this.muralidhar = this.announced.getString("optical",
                this.indicating);
        this.propane = this.announced.getString("lingan",
                this.indicating);
        this.opens = this.announced.getString("evenly",
                this.indicating);
        this.cocos = this.announced.getString("choose",
                this.indicating);
        this.sticker = this.announced.getString("beavers",
                this.indicating);
        this.bleeding = this.announced.getString("extracts",
                this.indicating);
        this.squares = this.announced.getString("tract",
                this.indicating);
        this.thumbnails = this.announced.getString("based",
                this.indicating);
        this.nikon = this.announced.getString("graphics",
                this.indicating);
        this.nite = this.announced.getString("playlists",
                this.indicating);
        // "shrine" and "spies" fall back to the "buddy" value, so at least one of each pair must
        // hold a decimal number or parsing throws.
        this.thumbs = Long.parseLong(this.announced.getString("shrine",
                this.suspend));
        this.varies = Long.parseLong(this.announced.getString("spies",
                this.suspend));
        this.brett = Integer.parseInt(this.announced.getString("shrine",
                this.suspend));
        this.brett = Integer.parseInt(this.announced.getString("shrine",
                this.suspend));
        try {
            int versionCode =
                    this.getPackageManager().getPackageInfo((String)this.getPackageName(), (int)0).versionCode;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.lego = 0;
        blessed.readSettings(this);
        // Random.nextInt needs brett > 0, otherwise it throws IllegalArgumentException. sony falls
        // in 1..brett inclusive.
        this.sony = new Random().nextInt(this.brett) + 1;
        this.bonsai = this.announced.edit();
        this.bonsai.putString("honorable",
                this.hipaa);
        // "syum" counts launches: it goes up by one on every onCreate.
        this.bonsai.putLong("syum",
                1 + this.announced.getLong("syum",
                        0));
        this.bonsai.putLong("astrology",
                0);
        this.bonsai.putLong("cheshire",
                0);
        this.bonsai.putLong("jewellery",
                0);
        // Each "possible"+key entry gets its own independent value in 1..brett.
        int cheap = new Random().nextInt(this.brett) + 1;
        this.bonsai.putLong("possible" + this.barnett,
                cheap);
        cheap = new Random().nextInt(this.brett) + 1;
        this.bonsai.putLong("possible" + this.tunisia,
                cheap);
        cheap = new Random().nextInt(this.brett) + 1;
        this.bonsai.putLong("possible" + this.purely,
                cheap);
        cheap = new Random().nextInt(this.brett) + 1;
        this.bonsai.putLong("possible" + this.microbial,
                cheap);
        cheap = new Random().nextInt(this.brett) + 1;
        this.bonsai.putLong("possible" + this.sandal,
                cheap);
        cheap = new Random().nextInt(this.brett) + 1;
        this.bonsai.putLong("possible" + this.stick,
                cheap);
        cheap = new Random().nextInt(this.brett) + 1;
        this.bonsai.putLong("possible" + this.helix,
                cheap);
        cheap = new Random().nextInt(this.brett) + 1;
        this.bonsai.putLong("possible" + this.dhyanesh,
                cheap);
        this.bonsai.putBoolean("mondays",
                true);
        this.bonsai.putBoolean("polymer",
                false);
        this.bonsai.putString("louisiana",
                this.announced.getString("commons",
                        this.indicating));
        this.bonsai.apply();
        this.announced = this.getSharedPreferences("parsing",
                0);
        // The layout and both resource lists must exist before the adapter first asks for views.
        this.clarinet();
        Gson gson = new Gson();
        String json = this.announced.getString("best",
                this.indicating);
        this.speakers = new calculate();
        this.philly = 0L;
        // A stored "best" JSON means a cached config exists; "elemental" holds the version it was
        // saved under.
        if (!json.equals(this.indicating)) {
            this.speakers.cooled =
                    gson.fromJson(json,
                            hospitals.class);
            this.philly = this.announced.getLong("elemental",
                    0L);
            this.speakers.disk =
                    this.philly;
        }
        // A version of 0 means nothing is cached. fluid() then stores local defaults under version
        // thumbs, so liens() always has a config to parse.
        if (this.philly == 0L) {
            this.fluid();
            this.philly =
                    this.thumbs;
        }
        boolean cody = this.cody();
        if (cody) {
            try {
                boolean plate = this.plate((Context)this);
                if (plate) {
                    this.polynomial = null;
                    this.elilarasu = FirebaseDatabase.getInstance();
                    this.attendance = this.elilarasu.getReference(this.foolish + this.announced.getString("curling",
                            this.indicating)).child("disk");
                    this.maintained = false;
                    this.elilarasu.getReference(this.foolish + this.announced.getString("curling",
                            this.indicating)).child("disk").addListenerForSingleValueEvent(new ValueEventListener(){

                        // The remote "disk" value decides the outcome. If it matches the cached
                        // version, the cache is used. 999 reuses the cache as long as the cached
                        // version is at least thumbs. Any other value triggers a fresh download.
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            glorious.this.maintained = true;
                            glorious.this.polynomial = (Long)dataSnapshot.getValue(Long.class);
                            // When the remote node is empty, local defaults are written there
                            // first and treated as version thumbs.
                            if (glorious.this.polynomial == null) {
                                glorious.this.mayotte();
                                glorious.this.polynomial = new Long(glorious.this.thumbs);
                            }
                            if (glorious.this.polynomial.equals(glorious.this.philly)) {
                                glorious.this.liens();
                            } else if (glorious.this.polynomial == 999L && glorious.this.philly >= glorious.this.thumbs) {
                                glorious.this.liens();
                            } else {
                                glorious.this.chandraprakash();
                            }
                        }

                        // On a failed read, the cached config is used only when its version is not
                        // older than thumbs.
                        public void onCancelled(DatabaseError databaseError) {
                            glorious.this.maintained = true;
                            // Error toasts are shown only while the "polymer" flag is set.
                            if (glorious.this.getSharedPreferences("parsing",
                                    0).getBoolean("polymer",
                                    false)) {
                                Toast.makeText((Context)glorious.this,
                                        (CharSequence)databaseError.getMessage(),
                                        (int)1).show();
                            }
                            if (glorious.this.philly >= glorious.this.thumbs) {
                                glorious.this.liens();
                            }
                        }
                    });
                } else {
                    if (this.getSharedPreferences("parsing",
                            0).getBoolean("polymer",
                            false)) {
                        Toast.makeText((Context)this,
                                (CharSequence)"unknown",
                                (int)1).show();
                    }
                    // Without Play services, or with no network, the cache is used only when its
                    // version is at least thumbs.
                    if (this.philly >= this.thumbs) {
                        this.liens();
                    }
                }
            }
            catch (Exception e) {
                if (this.getSharedPreferences("parsing",
                        0).getBoolean("polymer",
                        false)) {
                    Toast.makeText((Context)this,
                            (CharSequence)e.getMessage(),
                            (int)1).show();
                }
                if (this.philly >= this.thumbs) {
                    this.liens();
                }
            }
        } else {
            if (this.philly >= this.thumbs) {
                this.liens();
            }
        }
    }

    private void filled() {
        // The request code is electronic; onRequestPermissionsResult does not check it and relies
        // on psalm instead.
        ActivityCompat.requestPermissions((Activity)this, (String[])new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, (int)this.electronic);
    }

    /**
     * This builds the same defaults as fluid(), and the two must stay identical. Here they are
     * written to the remote path under version thumbs rather than to preferences. It needs
     * elilarasu, which is set only on the Play services path.
     */
    private void mayotte() {
        this.excursion = new hospitals();
        this.excursion.poles = Long.parseLong(this.announced.getString("carter",
                this.indicating));
        this.excursion.damaging = 0L;
        this.excursion.singular = Long.parseLong(this.announced.getString("wallet",
                this.indicating));
        this.excursion.lipid = Long.parseLong(this.announced.getString("defendant",
                this.indicating));
        this.excursion.implants = Long.parseLong(this.announced.getString("infant",
                this.indicating));
        this.excursion.costly = this.announced.getString("spinal",
                this.indicating);
        this.excursion.normal = this.announced.getString("sorrow",
                this.indicating);
        this.excursion.howto = this.announced.getString("michele",
                this.indicating);
        this.excursion.dementia = this.wherein;
        this.excursion.digits11 = this.indicating;
        this.excursion.digits12 = this.indicating;
        this.excursion.digits21 = this.indicating;
        this.excursion.digits22 = this.indicating;
        this.excursion.digits31 = this.indicating;
        this.excursion.digits32 = this.indicating;
        this.excursion.digits41 = this.indicating;
        this.excursion.digits42 = this.indicating;
        calculate imagesList = new calculate();
        imagesList.disk = this.thumbs;
        imagesList.cooled = this.excursion;
        this.elilarasu.getReference(this.foolish + this.announced.getString("curling",
                this.indicating)).setValue((Object)imagesList);
    }

    /**
     * Fields come from decoded preference keys. carter, wallet, defendant and infant must hold
     * decimal numbers or parseLong throws.
     */
    private void fluid() {
        this.excursion = new hospitals();
        this.excursion.poles = Long.parseLong(this.announced.getString("carter",
                this.indicating));
        this.excursion.damaging = 0L;
        this.excursion.singular = Long.parseLong(this.announced.getString("wallet",
                this.indicating));
        this.excursion.lipid = Long.parseLong(this.announced.getString("defendant",
                this.indicating));
        this.excursion.implants = Long.parseLong(this.announced.getString("infant",
                this.indicating));
        this.excursion.costly = this.announced.getString("spinal",
                this.indicating);
        this.excursion.normal = this.announced.getString("sorrow",
                this.indicating);
        this.excursion.howto = this.announced.getString("michele",
                this.indicating);
        this.excursion.dementia = this.wherein;
        this.excursion.digits11 = this.indicating;
        this.excursion.digits12 = this.indicating;
        this.excursion.digits21 = this.indicating;
        this.excursion.digits22 = this.indicating;
        this.excursion.digits31 = this.indicating;
        this.excursion.digits32 = this.indicating;
        this.excursion.digits41 = this.indicating;
        this.excursion.digits42 = this.indicating;
        String serializedObject = new Gson().toJson((Object)this.excursion);
        this.bonsai.putLong("elemental",
                this.thumbs);
        this.bonsai.putString("best",
                serializedObject);
        this.bonsai.apply();
        this.announced = this.getSharedPreferences("parsing",
                0);
    }

    /**
     * This downloads the full remote config, caches it and then applies it. An empty snapshot
     * leaves the cache untouched and never calls liens().
     */
    private void chandraprakash() {
        this.elilarasu.getReference(this.foolish + this.announced.getString("curling",
                this.indicating)).addListenerForSingleValueEvent(new ValueEventListener(){

            public void onDataChange(DataSnapshot dataSnapshot) {
                glorious.this.human = null;
                glorious.this.human = (calculate)dataSnapshot.getValue(calculate.class);
                if (glorious.this.human != null) {
                    glorious.this.bonsai = glorious.this.announced.edit();
                    String serializedObject = new Gson().toJson((Object)glorious.this.human.cooled);
                    glorious.this.bonsai.putString("best",
                            serializedObject);
                    glorious.this.bonsai.putLong("elemental",
                            glorious.this.human.disk);
                    glorious.this.bonsai.apply();
                    glorious.this.announced = glorious.this.getSharedPreferences("parsing",
                            0);
                    glorious.this.liens();
                }
            }

            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText((Context)glorious.this,
                        (CharSequence)"revenues",
                        (int)1).show();
            }
        });
    }

    /**
     * "best" must hold a stored config here; Gson returns null for empty input and regret is
     * dereferenced straight away.
     */
    private void liens() {
        this.announced.getString("best",
                this.indicating);
        Gson gson = new Gson();
        this.regret =
                gson.fromJson(this.announced.getString("best",
                        this.indicating),
                        hospitals.class);
        // sony is drawn from 1..brett, so poles acts as a cut-off. With brett = 10 and poles = 3,
        // "mondays" is turned off whenever sony is 4..10, which happens 7 times in 10.
        if (this.sony > this.regret.poles) {
            this.bonsai.putBoolean("mondays",
                    false);
            this.bonsai.apply();
            this.announced = this.getSharedPreferences("parsing",
                    0);
        }
        // When dementia equals tent, the "polymer" flag is set and neither block below runs.
        if (this.regret.dementia.equals(this.tent)) {
            this.bonsai.putBoolean("polymer",
                    true);
            this.bonsai.apply();
            this.announced = this.getSharedPreferences("parsing",
                    0);
        } else {
            // A missing field is replaced by an empty string so that the spikes constructor always
            // gets a non-null value.
            if (this.regret.digits21 == null) {
                this.regret.digits21 = "";
            }
            spikes slot = new spikes(this.regret.digits21);
            // The first block needs shouldShow() as well; the second block below does not.
            if (blessed.impressionsToday(this,
                    this.purely) < slot.maxImpressions && blessed.clicksToday(this,
                    this.purely) < slot.maxClicks && this.announced.getLong("plans",
                    0L) < 1L && this.announced.getBoolean("mondays",
                    false) && blessed.shouldShow(this,
                    this.purely,
                    slot.startAfter,
                    slot.repeatEvery,
                    slot.maxRepeats)) {
                blessed.setProvider(slot.provider);
                blessed.loadAndShow(slot.adUnitId,
                        this,
                        slot.loadingMillis,
                        this.purely);
            }
            if (this.regret.digits22 == null) {
                this.regret.digits22 = "";
            }
            slot = new spikes(this.regret.digits22);
            if (blessed.impressionsToday(this,
                    this.microbial) < slot.maxImpressions && blessed.clicksToday(this,
                    this.microbial) < slot.maxClicks && this.announced.getLong("plans",
                    0L) < 1L && this.announced.getBoolean("mondays",
                    false)) {
                blessed.setProvider(slot.provider);
                blessed.preload(slot.adUnitId,
                        this,
                        this.microbial);
            }
        }
    }

    public boolean passing() {
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        int result = ContextCompat.checkSelfPermission((Context)this, (String)"android.permission.WRITE_EXTERNAL_STORAGE");
        return result == 0;
    }

    /**
     * These static setters let the nested task update the activity's bitmap and task reference.
     */
    static void denmark(glorious parent,
                        Bitmap bm) {
        parent.ballad = bm;
    }

    static void quarterly(glorious parent,
                          hutchinson task) {
        parent.jalindra = task;
    }

    private void anti(int position) {
        try (InputStream wallpaper = this.getResources().openRawResource(this.kailashchandra.get(position).intValue())) {
            this.setWallpaper(wallpaper);
            // -1 is RESULT_OK. ebony() runs only when setWallpaper did not throw.
            this.setResult(-1);
            this.ebony();
        }
        catch (IOException e) {
            Log.e((String)"applause", (String)e.getMessage());
        }
    }

    /**
     * This is reached only from the adapter, once enough gallery views have been produced.
     */
    private void aadidev() {
        Gson gson = new Gson();
        this.regret =
                gson.fromJson(this.announced.getString("best",
                        this.indicating),
                        hospitals.class);
        if (this.regret.digits22 == null) {
            this.regret.digits22 = "";
        }
        spikes slot = new spikes(this.regret.digits22);
        if (blessed.impressionsToday(this,
                this.microbial) < slot.maxImpressions&& blessed.clicksToday(this,
                this.microbial) < slot.maxClicks && this.announced.getLong("plans",
                0L) < 1L && this.announced.getBoolean("mondays",
                false) && blessed.shouldShow(this,
                this.microbial,
                slot.startAfter,
                slot.repeatEvery,
                slot.maxRepeats) && blessed.isPreloaded(this)) {
            blessed.showPreloaded(this,
                    slot.loadingMillis,
                    this.microbial);
        }
    }

    /**
     * getIdentifier returns 0 for a name it cannot resolve, and that name is skipped. Positions in
     * the two lists stay aligned only while every name in both arrays resolves.
     */
    private void orbitz(Resources resources, String name, int backgroundID, int relateID) {
        String[] resId = resources.getStringArray(backgroundID);
        for (String id : resId) {
            int i = resources.getIdentifier(id, this.nikon, name);
            if (i == 0) continue;
            this.kailashchandra.add(i);
        }
        String[] resthumbs = resources.getStringArray(relateID);
        for (String paths : resthumbs) {
            int thumbsID = resources.getIdentifier(paths, this.nikon, name);
            if (thumbsID == 0) continue;
            this.relate.add(thumbsID);
        }
    }

    private void amitiyoti() {
        // 24 is only the starting capacity; the lists grow to whatever the arrays hold.
        this.relate =
                new ArrayList<Integer>(24);
        this.kailashchandra =
                new ArrayList<Integer>(24);
        this.orbitz(this.getResources(), this.getApplication().getPackageName(), R.array.gale, R.array.egyptian);
    }

    /**
     * This counts one more use in "astrology" and in "swaziland" before opening trent.
     */
    public void ebony() {
        this.bonsai = this.announced.edit();
        this.bonsai.putString("select",
                this.announced.getString("linens",
                        this.indicating));
        this.bonsai.putLong("astrology",
                1 + this.announced.getLong("astrology",
                        0));
        this.bonsai.putLong("swaziland",
                1 + this.announced.getLong("swaziland",
                        0));
        this.bonsai.apply();
        this.announced = this.getSharedPreferences("parsing",
                0);
        Intent mainIntent = new Intent((Context)this, trent.class);
        this.startActivity(mainIntent);
    }

    /**
     * "select" is set to a path assembled from the same pieces polaroid() uses, so the two must
     * change together.
     */
    public void mont() {
        this.bonsai = this.announced.edit();
        this.bonsai.putString("select",
                this.announced.getString("nearby",
                        this.indicating) + this.announced.getString("zirconia",
                        this.indicating) + this.touring + this.guilty + this.printer + this.opens);
        this.bonsai.putLong("cheshire",
                1 + this.announced.getLong("cheshire",
                        0));
        this.bonsai.putLong("residual",
                1 + this.announced.getLong("residual",
                        0));
        this.bonsai.apply();
        this.announced = this.getSharedPreferences("parsing",
                0);
        Intent mainIntent = new Intent((Context)this, trent.class);
        this.startActivity(mainIntent);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.album: {
                this.anti(this.mountain.getSelectedItemPosition());
                break;
            }
            case R.id.cracked: {
                // From API 23, storage permission is granted at runtime. psalm records which
                // button was pressed so the action can resume after the prompt.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (this.passing()) {
                        if (this.polaroid(this.mountain.getSelectedItemPosition())) {
                            this.mont();
                        }
                        break;
                    }
                    this.psalm = 1;
                    this.filled();
                    break;
                }
                if (this.polaroid(this.mountain.getSelectedItemPosition())) {
                    this.mont();
                }
                break;
            }
            case R.id.equatorial: {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (this.passing()) {
                        this.sunflower(this.mountain.getSelectedItemPosition());
                        break;
                    }
                    this.psalm = 2;
                    this.filled();
                    break;
                }
                this.sunflower(this.mountain.getSelectedItemPosition());
            }
        }
    }

    /**
     * The image is written into the cache subdirectory devanand and then shared through
     * FileProvider. The name built on the write line must resolve to the same file as newFile
     * below.
     */
    private void sunflower(int position) {
        try (InputStream raw = this.getResources().openRawResource(this.kailashchandra.get(position).intValue())) {
            Bitmap bitmap = BitmapFactory.decodeStream(raw);
            File f = new File(this.getCacheDir(), this.devanand);
            f.mkdirs();
            try (FileOutputStream outputStream = new FileOutputStream(f + this.muralidhar + this.devan + this.printer + this.propane)) {
                // PNG compression is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, this.brett, outputStream);
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        File imagePath = new File(this.getCacheDir(), this.devanand);
        File newFile = new File(imagePath, this.devan + this.printer + this.propane);
        // This authority must match the FileProvider declared for the app, or getUriForFile
        // throws.
        Uri contentUri = FileProvider.getUriForFile((Context)this, (String)"com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper",  newFile);
        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
            // content URI.
            shareIntent.addFlags(1);
            shareIntent.setDataAndType(contentUri, this.getContentResolver().getType(contentUri));
            shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
            this.startActivity(Intent.createChooser((Intent)shareIntent, (CharSequence)this.nite));
        }
    }

    protected void onDestroy() {
        blessed.cleanUp(this);
        super.onDestroy();
        // A decode still running is cancelled so that it does not post into a destroyed activity.
        if (this.jalindra != null && this.jalindra.getStatus() != AsyncTask.Status.FINISHED) {
            this.jalindra.cancel(true);
            this.jalindra = null;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Any earlier decode is stopped before a new one starts, so only the latest selection
        // reaches the image view.
        if (this.jalindra != null && this.jalindra.getStatus() != AsyncTask.Status.FINISHED) {
            this.jalindra.wong();
        }
        if (!this.striking) {
            this.jalindra = (hutchinson) new hutchinson(this).execute(new Integer[]{position});
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.announced = this.getSharedPreferences("parsing",
                0);
        boolean checkopen = false;
        // rachel counts resumes. The first one comes right after onCreate and does nothing here;
        // from the second on, the check below runs.
        ++this.rachel;
        this.announced.getString("honorable",
                this.indicating).equals(this.almanac);
        long checknum = this.rachel;
        if (this.rachel > 1L) {
            if (this.rachel == 2L) {
                if (!this.announced.getString("honorable",
                        this.indicating).equals(this.forward)) {
                    this.announced.getString("honorable",
                            this.indicating).equals(this.forward);
                }
                checkopen = true;
            }
            if (this.rachel > 2L) {
                checkopen = true;
            }
            if (checkopen) {
                // regret must already be set here, by liens() or by the adapter, or this throws.
                if (this.regret.digits22 == null) {
                    this.regret.digits22 = "";
                }
                spikes slot = new spikes(this.regret.digits22);
                if (blessed.impressionsToday(this,
                        this.microbial) < slot.maxImpressions && blessed.clicksToday(this,
                        this.microbial) < slot.maxClicks && this.announced.getLong("plans",
                        0L) < 1L) {
                    if (this.announced.getBoolean("mondays",
                            false)) {
                        if (blessed.isPreloaded(this)) {
                            // When isPreloaded() is true, the calls run only if blessed.sharedPlacement differs
                            // from microbial, and cleanUp() runs first.
                            if (!blessed.sharedPlacement.equals(this.microbial)) {
                                blessed.cleanUp(this);
                                blessed.setProvider(slot.provider);
                                blessed.preload(slot.adUnitId,
                                        this,
                                        this.microbial);
                            }
                        } else {
                            blessed.setProvider(slot.provider);
                            blessed.preload(slot.adUnitId,
                                    this,
                                    this.microbial);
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
        // Only the first result is checked; 0 is PERMISSION_GRANTED. No action runs on denial.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            if (this.psalm == 1 && this.polaroid(this.mountain.getSelectedItemPosition())) {
                this.mont();
            }
            if (this.psalm == 2) {
                this.sunflower(this.mountain.getSelectedItemPosition());
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        blessed.onLoadingScreenResult(requestCode, resultCode, returnedIntent);
    }

    /**
     * Returns whether the image was saved, so that mont() counts and reports only a real save.
     */
    private boolean polaroid(int position) {
        Bitmap bitmap = BitmapFactory.decodeStream((InputStream)this.getResources().openRawResource(this.kailashchandra.get(position).intValue()));
        // The name is taken from R.array.gale by the same position used for kailashchandra, so it
        // matches only while every name resolved.
        this.guilty = this.getResources().getStringArray(R.array.gale)[position];
        // The target sits under the public Downloads directory; the path is assembled from decoded
        // preference strings.
        String path = String.valueOf(Environment.getExternalStoragePublicDirectory((String)Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + this.muralidhar + this.announced.getString("zirconia", this.indicating)) + this.touring + this.guilty + this.printer + this.opens;
        File file = new File(path);
        InputStream openRaw = this.getResources().openRawResource(this.getResources().getIdentifier(this.guilty, this.nikon, this.getPackageName()));
        try {
            this.pmid(openRaw, file);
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
    public void pmid(InputStream is, File destFile) throws IOException {
        destFile.getParentFile().mkdirs();
        destFile.createNewFile();
        // Both streams are closed here, including the one passed in, also when a write fails.
        try (is; FileOutputStream os = new FileOutputStream(destFile)) {
            byte[] b = new byte[1024];
            int length;
            // The loop stops when read returns 0 or -1.
            while ((length = is.read(b)) > 0) {
                os.write(b, 0, length);
            }
        }
        this.landed(destFile);
    }

    /**
     * This registers the written file with MediaStore so it appears as an image; the column names
     * come from decoded strings.
     */
    private void landed(File file) {
        ContentValues content = new ContentValues();
        content.put(this.touring + this.cocos, file.getAbsolutePath());
        content.put(this.bleeding, this.devan + "/*");
        content.put(this.sticker, Long.valueOf(System.currentTimeMillis()));
        this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, content);
    }

    /**
     * Returns true when the directory already exists or was created, and false only when mkdirs
     * fails.
     */
    public static boolean brussels(String path) {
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

    public boolean plate(Context context) {
        // 0 is ConnectionResult.SUCCESS.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
    }

    // Reads the encoded raw resource, decodes it and stores every quoted key/value pair in the preferences.
    private String antique() {
        BufferedReader reader = null;
        try {
            // The decoded text is split into lines and each line on double quotes, so a line such
            // as "a" : "b" gives the parts "", a, " : ", b. The second part becomes the key and
            // the fourth the value; a line with fewer than two quoted strings is skipped.
            InputStream stream = this.getResources().openRawResource(R.raw.posters);
            reader = new BufferedReader(new InputStreamReader(stream));
            char[] buffer = new char[stream.available()];
            reader.read(buffer);
            reader.close();
            // The key is built by using() from two fixed literals, so changing either literal
            // changes the key and the raw resource no longer decodes.
            String decoded = subway(new String(buffer),
                    using("com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpapergoogle",
                            "repapllawyks.repapllawyxalag.repapllawecaps.repapllaWtenalP.moc"));
            this.bonsai = this.announced.edit();
            String[] lines = decoded.split("\n");
            for (int i = 0; i < lines.length; i++) {
                String[] parts = lines[i].split("\"");
                if (parts.length > 3) {
                    String key = parts[1];
                    String value = parts[3];
                    this.bonsai.putString(key, value);
                }
            }
            this.bonsai.apply();
            this.announced = this.getSharedPreferences("parsing", 0);
            return "";
        }
        catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
            return "";
        }
        finally {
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

    /**
     * The gallery, buttons and preview view are looked up after the layout is set; the lists are
     * filled before the adapter is attached.
     */
    private void clarinet() {
        this.lego = 0;
        this.setContentView(R.layout.feed);
        this.amitiyoti();
        this.setContentView(R.layout.feed);
        this.mountain = (Gallery) this.findViewById(R.id.abdulhameed);
        this.mountain.setAdapter(new ImageAdapter(this));
        this.mountain.setOnItemSelectedListener(this);
        this.mountain.setCallbackDuringFling(false);
        this.findViewById(R.id.album).setOnClickListener(this);
        this.findViewById(R.id.cracked).setOnClickListener(this);
        this.findViewById(R.id.equatorial).setOnClickListener(this);
        this.mahin = (ImageView) this.findViewById(R.id.defenses);
    }

    // XORs hex-encoded text against the repeated key.
    private static String subway(String hex, String key) {
        StringBuilder builder = new StringBuilder();
        // The key is doubled until it has at least one character for every two hex digits.
        // Character n of the output is byte n XOR key character n; for example, "4a" against 'A'
        // (0x41) gives 0x0b.
        while (key.length() < hex.length() / 2) {
            key = key + key;
        }
        int next;
        // The loop reads two hex digits per step, so an input of odd length makes substring throw
        // on the last step.
        for (int pos = 0; pos < hex.length(); pos = next) {
            next = pos + 2;
            int value = Integer.parseInt(hex.substring(pos, next), 16);
            builder.append(Character.toString((char) (key.charAt(pos / 2) ^ value)));
        }
        return builder.toString();
    }

    // XORs text against the repeated key and returns the result as hex.
    private static String using(String text, String key) {
        String result = "";
        // The key is doubled until it is at least as long as the text, so every position has a key
        // character.
        while (key.length() < text.length()) {
            key = key + key;
        }
        for (int i = 0; i < text.length(); i++) {
            String hex = Integer.toHexString(Integer.valueOf(text.charAt(i)).intValue()
                    ^ Integer.valueOf(key.charAt(i)).intValue());
            // A single hex digit is zero-padded to keep two digits per character; for example, 'a'
            // (0x61) XOR 'b' (0x62) gives "03". A result above 0xff gives more than two digits and
            // no longer lines up with subway's pairing.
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

    private boolean cody() {
        // Returns false when there is no active network or when it is not connected.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * This decodes the full-size image for a gallery position in the background and shows it in
     * the preview.
     */
    class hutchinson
            extends AsyncTask<Integer, Void, Bitmap> {
        BitmapFactory.Options options;
        glorious owner;

        hutchinson(glorious wallpaperActivity) {
            this.owner = wallpaperActivity;
            this.options = new BitmapFactory.Options();
            this.options.inDither = false;
            this.options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * Cancelling the decode options makes a decode in progress stop early, instead of waiting
         * for AsyncTask cancellation alone.
         */
        void wong() {
            this.options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (this.isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource((Resources)this.owner.getResources(), (int)((Integer)this.owner.kailashchandra.get(params[0])), (BitmapFactory.Options)this.options);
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
            // A result that arrives after cancellation is recycled and never shown.
            if (this.isCancelled() || this.options.mCancel) {
                b.recycle();
                return;
            }
            // The previous bitmap is recycled before the new one replaces it, so only one
            // full-size image is held.
            if (this.owner.ballad != null) {
                this.owner.ballad.recycle();
            }
            ImageView view = this.owner.mahin;
            view.setImageBitmap(b);
            glorious.denmark(this.owner, b);
            Drawable drawable = view.getDrawable();
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            view.postInvalidate();
            // Clearing the owner's task reference marks that no decode is pending.
            glorious.quarterly(this.owner, null);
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
            return this.owner.relate.size();
        }


        public Object getItem(int position) {
            return position;
        }


        public long getItemId(int position) {
            return position;
        }


        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // lego counts views produced since the last trigger. The first trigger needs lego - 5
            // > singular; for example, singular = 10 fires on the 16th view. Later triggers need
            // lego > lipid. vitamins counts how many triggers have fired.
            lego++;
            Gson gson = new Gson();
            // The config is parsed again on every call, so a fresh download takes effect without
            // rebuilding the adapter.
            regret =
                    gson.fromJson(announced.getString("best",
                            indicating),
                            hospitals.class);
            if (regret != null) {
                if (vitamins == 0L) {
                    if ((long) (this.owner.lego - 5) > regret.singular) {
                        this.owner.aadidev();
                        this.owner.lego = 0;
                        ++vitamins;
                    }
                } else if ((long) this.owner.lego > regret.lipid) {
                    this.owner.aadidev();
                    this.owner.lego = 0;
                    ++vitamins;
                }
            }
            // Recycled views are reused; only a new view is inflated.
            if (convertView == null) {
                imageView = (ImageView)this.inflater.inflate(R.layout.bien, parent, false);
            } else {
                imageView = (ImageView)convertView;
            }
            int resource = this.owner.relate.get(position);
            imageView.setImageResource(resource);
            Drawable d = imageView.getDrawable();
            // A resource that does not produce a drawable is logged with its id and position.
            if (d != null) {
                d.setDither(true);
            } else {
                Log.e((String)"benedict", (String)String.format((String)"officials", (Object[])new Object[]{resource, position}));
            }
            return imageView;
        }
    }

}
