// Plain stand-in for androidx.emoji2's TypefaceEmojiRasterizer: compile-only.
package emoji;

public class EmojiRasterizer {
    public int cacheValue;
}
