// Stand-in for the Unity Ads SDK (no registry serves it): where a banner goes.
package com.unity3d.services.banners.view;

public enum BannerPosition { BOTTOM_CENTER }
