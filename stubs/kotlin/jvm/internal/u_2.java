// Stand-in for a Kotlin internal holder: keeps the value.
package kotlin.jvm.internal;

public class u_2 {
    public Object value;
}
