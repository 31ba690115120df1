// Stand-in for Facebook's audience network: an ad that the listener's events name.
package com.facebook.ads;

public interface Ad {
}
