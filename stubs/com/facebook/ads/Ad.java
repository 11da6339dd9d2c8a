// Stand-in for the Facebook Audience Network SDK (no registry serves it): what every ad is.
package com.facebook.ads;

public interface Ad {
}
