package com.zaldario.utils.eventbus;

/**
 * A change event: what changed (key) and its new value.
 */
public class EventParame {
    public String key;
    public Object value;

    public EventParame(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "EventParame{key='" + key + "', value=" + value + '}';
    }
}
