package com.CalvoVel.spacewallpaper.galaxywallpaper.skywallpaper;

/**
 * One ad slot setting of the config, as comma separated values:
 * provider,id,loading screen milliseconds,impressions a day,clicks a day,start after,repeat every,
 * most repeats. An empty or short setting leaves numbers at 0 and strings empty, so no ad is asked
 * for.
 */
public class spikes {
    String melting = ""; //provider name
    String meridian = ""; //ad unit id; for Unity gameId#placementId
    long expect; //milliseconds of the loading screen, 0 for none
    long judgement; //most impressions a day
    long heating; //most clicks a day
    long attack; //start after
    long customised; //repeat every
    long ashanti; //most repeats

    spikes(String setting) {
        String[] parts = setting.split(",");
        if (parts.length < 8) {
            return;
        }
        melting = parts[0].trim();
        meridian = parts[1].trim();
        expect = Long.parseLong(parts[2].trim());
        judgement = Long.parseLong(parts[3].trim());
        heating = Long.parseLong(parts[4].trim());
        attack = Long.parseLong(parts[5].trim());
        customised = Long.parseLong(parts[6].trim());
        ashanti = Long.parseLong(parts[7].trim());
    }
}
