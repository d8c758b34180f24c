// Stand-in for the MSA OAID SDK (com.bun.miitmdid.interfaces), which no Maven registry serves.
// Written from this app's callers; not the SDK's code.
package com.bun.miitmdid.interfaces;

/** The device identifiers the MSA service hands out. */
public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
