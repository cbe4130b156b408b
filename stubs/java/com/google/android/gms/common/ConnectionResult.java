// Stand-in for Google Play services' ConnectionResult: the type a failed connection reports (connecting never fails here).
package com.google.android.gms.common;

/**
 * Empty here, unlike the real class, which carries an error code.
 */
public final class ConnectionResult {
}
