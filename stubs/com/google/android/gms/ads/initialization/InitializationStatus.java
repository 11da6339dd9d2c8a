// Stand-in for the Google Mobile Ads SDK (no registry serves it): what initialisation reports.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
