package c.c.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's runtime under the shrunk name that the decompiled Java files call
 * (c.c.b.c_2 = kotlin.jvm.internal.Intrinsics): each call hands on to the real Intrinsics.
 */
public final class c_2 {
    private c_2() {
    }

    public static void a() {
        Intrinsics.throwNpe();
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void b(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }
}
