/*
 * Empty package-private class with no members, state or behavior.
 */
package com.nortanor;

class PickerMarker {
}
