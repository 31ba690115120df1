package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

/**
 * The remote config node: the config itself and the version ("disk") it was saved under.
 */
public class calculate {
    public hospitals cooled;
    public long disk;
}
