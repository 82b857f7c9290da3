// Stand-in for androidx.emoji2 EmojiCompat.InitCallback.
package startup;

public interface InitListener {
    void onInitialized();
}
