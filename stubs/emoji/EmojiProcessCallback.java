// Plain stand-in for androidx.emoji2's EmojiProcessCallback: compile-only.
package emoji;

public interface EmojiProcessCallback<T> {
    boolean filter(CharSequence text, int start, int end, EmojiRasterizer rasterizer);

    T getResult();
}
