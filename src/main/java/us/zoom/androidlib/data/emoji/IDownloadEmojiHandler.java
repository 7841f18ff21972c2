/*
 * Declares package download checks, an int progress query, package parsing, installation from a
 * path and cancelling an install.
 */
package us.zoom.androidlib.data.emoji;

import androidx.annotation.NonNull;

public interface IDownloadEmojiHandler {
    void checkDownloadingPkg();

    void startCheckDownloadProgress();

    int getDownloadProcess();

    boolean startParseEmojiPackage();

    void installEmoji(@NonNull String path);

    void cancelInstallEmoji();
}
