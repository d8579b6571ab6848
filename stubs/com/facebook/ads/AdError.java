// Stand-in for the Facebook Audience Network SDK: why an ad failed.
package com.facebook.ads;

/**
 * Carries no code or message here, unlike the Audience Network's AdError.
 */
public class AdError {
}
