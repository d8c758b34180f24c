/*
 * Receives the picker's result. CascadeUtils passes a List of the selected CascadeBean objects.
 */
package com.zaldario.component.cascadelibrary;

public interface ICascadeCallback {
    void result(Object object);
}
