/*
 * Holds one shared accessor, chosen once: legacy when h_2.a is below 9, otherwise modern.
 */
package reflect;

import com.google.gson.internal.h_2;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor instance = (h_2.a < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor());

    public abstract void makeAccessible(AccessibleObject ao);
}
