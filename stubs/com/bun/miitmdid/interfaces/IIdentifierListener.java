// Stand-in for the MSA OAID SDK (com.bun.miitmdid.interfaces), which no Maven registry serves.
// Written from this app's callers; not the SDK's code.
package com.bun.miitmdid.interfaces;

/** Receives the identifiers once the MSA service has answered. */
public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier supplier);
}
