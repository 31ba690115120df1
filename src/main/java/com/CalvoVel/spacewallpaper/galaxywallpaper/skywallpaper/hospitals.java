package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

/**
 * The app's config: cached as JSON under "best" and stored remotely inside a calculate.
 */
public class hospitals {
    public long poles;
    public long damaging;
    public long singular;
    public long lipid;
    public long implants;
    public String costly;
    public String normal;
    public String howto;
    public String dementia;
    public String digits11;
    public String digits12;
    public String digits21;
    public String digits22;
    public String digits31;
    public String digits32;
    public String digits41;
    public String digits42;
}
