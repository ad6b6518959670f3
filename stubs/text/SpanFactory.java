// Plain stand-in for androidx.emoji2's SpanFactory: type only.
package text;

public class SpanFactory {
}
