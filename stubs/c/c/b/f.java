package c.c.b;

/**
 * Stand-in for Kotlin's runtime under the shrunk name that PolicyActivity calls
 * (c.c.b.f = kotlin.jvm.internal.Ref.ObjectRef): a plain holder, its field {@code a} is ObjectRef's {@code element}.
 */
public final class f {
    public Object a;
}
