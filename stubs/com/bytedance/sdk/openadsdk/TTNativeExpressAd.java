// Stand-in for the Pangle ad SDK type that the code declares and never uses.
package com.bytedance.sdk.openadsdk;

/**
 * Empty, unlike Pangle's ad type.
 */
public class TTNativeExpressAd {
}
