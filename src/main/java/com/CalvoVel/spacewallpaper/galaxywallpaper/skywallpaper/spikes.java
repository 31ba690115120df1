package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

/**
 * One ad slot setting of the config, as comma separated values:
 * provider,id,loading screen milliseconds,impressions a day,clicks a day,start after,repeat every,
 * most repeats. An empty or short setting leaves numbers at 0 and strings empty, so no ad is asked
 * for.
 */
public class spikes {
    String provider = "";
    String adUnitId = ""; //ad unit id; for Unity gameId#placementId
    long loadingMillis; //milliseconds of the loading screen, 0 for none
    long maxImpressions; //most impressions a day
    long maxClicks; //most clicks a day
    long startAfter;
    long repeatEvery;
    long maxRepeats;

    spikes(String setting) {
        String[] parts = setting.split(",");
        if (parts.length < 8) {
            return;
        }
        provider = parts[0].trim();
        adUnitId = parts[1].trim();
        loadingMillis = Long.parseLong(parts[2].trim());
        maxImpressions = Long.parseLong(parts[3].trim());
        maxClicks = Long.parseLong(parts[4].trim());
        startAfter = Long.parseLong(parts[5].trim());
        repeatEvery = Long.parseLong(parts[6].trim());
        maxRepeats = Long.parseLong(parts[7].trim());
    }
}
