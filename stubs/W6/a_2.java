// Plain stand-in for a Kotlin Result helper: rethrows the failure held by a result.
package W6;

public final class a_2 {
    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
