// Stand-in for the Facebook Audience Network SDK: a(ad) loaded, a(ad, error) failed, b(ad) clicked,
// c(ad) impression logged.
package com.facebook.ads;

public interface AdListener {
    void a(Ad ad);

    void a(Ad ad, AdError adError);

    void b(Ad ad);

    void c(Ad ad);
}
