package com.willowtreeapps.spruce.dynamics;

import android.util.FloatProperty;

/**
 * Compat counterpart of a {@link FloatProperty}.
 *
 * @param <T> The class on which the property is declared.
 */
public abstract class FloatPropertyCompat<T> {
    /**
     * Set once by the constructor and never reassigned; readable only within this package.
     */
    final String mPropertyName;

    /**
     * A constructor that takes in a property name.
     *
     * @param name The name of the property.
     */
    public FloatPropertyCompat(String name) {
        mPropertyName = name;
    }

    /**
     * Returns the current value of the property on the given object.
     */
    public abstract float getValue(T object);

    /**
     * Sets the actual value for the property name. Note that animator calls {@code setValue} on
     * each frame, the implementation of this method needs to be as efficient as possible.
     *
     * @param object The object whose property is to be set.
     * @param value The property value that the animator tries to set to.
     */
    public abstract void setValue(T object, float value);

    /**
     * Creates a {@link FloatPropertyCompat} instance backed by the given {@link FloatProperty}.
     *
     * @param property The FloatProperty to use.
     * @param <T> The class on which the property is declared.
     */
    public static <T> FloatPropertyCompat<T> createFloatPropertyCompat(
            final FloatProperty<T> property) {
        // The wrapper takes its name from the wrapped FloatProperty and forwards every get and set
        // to it. It keeps no state of its own.
        return new FloatPropertyCompat<T>(property.getName()) {

            @Override
            public float getValue(T object) {
                return property.get(object);
            }

            @Override
            public void setValue(T object, float value) {
                // Uses the primitive float setter rather than set(Object, Float), so the per-frame
                // call avoids boxing.
                property.setValue(object, value);
            }
        };
    }
}
