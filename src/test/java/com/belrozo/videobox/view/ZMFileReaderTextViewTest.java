/*
 * Checks that ZMFileReaderTextView reads a text file in the background and appends it on the main
 * thread in chunks of a thousand lines. It also checks that a null, empty, missing or folder path,
 * or the path already shown, changes nothing. A TextWatcher counts every change that inserts text,
 * so the count equals the number of appends. settle() alternates short sleeps with draining the
 * main looper until the text is long enough, then waits once more so that late appends would still
 * show.
 */
package com.belrozo.videobox.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ZMFileReaderTextViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ZMFileReaderTextView view;
    private int appends;

    @Before
    public void setUp() {
        view = new ZMFileReaderTextView(RuntimeEnvironment.getApplication());
        // Editable from the start, so each append is one change that inserts text.
        view.setText("", TextView.BufferType.EDITABLE);
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only insertions count, so clearing the text before a new file loads adds nothing
                // to appends.
                if (count > 0) {
                    appends++;
                }
            }
            public void afterTextChanged(Editable s) { }
        });
    }

    private File writeLines(int count) throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            // Each line is "line N\n", which is 7 characters for single-digit N, so three lines
            // are 21 and two are 14: the lengths passed to settle().
            text.append("line ").append(i).append('\n');
        }
        File file = folder.newFile();
        Files.writeString(file.toPath(), text);
        return file;
    }

    /** Lets the background read run, then delivers what it published on the main thread. */
    private void settle(int expectedLength) throws InterruptedException {
        // Waits at most 200 rounds of 20 ms, about four seconds, for the expected length.
        for (int i = 0; i < 200 && view.getText().length() < expectedLength; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last wait and drain, so an extra append published after the expected length was
        // reached still gets counted.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheFileAppendingAThousandLinesAtATime() throws Exception {
        File file = writeLines(2500);
        String text = Files.readString(file.toPath());

        view.setTxtFile(file.getPath());
        settle(text.length());

        assertEquals(text, view.getText().toString());
        // 2500 lines arrive as chunks of 1000, 1000 and 500, hence three appends.
        assertEquals(3, appends);
    }

    @Test
    public void missingFileFolderEmptyPathOrSamePathChangeNothing() throws Exception {
        File file = writeLines(3);
        view.setTxtFile(file.getPath());
        settle(21);

        view.setTxtFile(null);
        view.setTxtFile("");
        view.setTxtFile(new File(folder.getRoot(), "missing.txt").getPath());
        view.setTxtFile(folder.getRoot().getPath());
        view.setTxtFile(file.getPath());
        // settle(0) skips the polling loop and only does the final wait, giving any unwanted
        // reload time to show.
        settle(0);

        assertEquals("line 1\nline 2\nline 3\n", view.getText().toString());
        // Setting the same path again did not reload, so appends stays at the one from the first
        // read.
        assertEquals(1, appends);
    }

    @Test
    public void aSecondFileReplacesTheFirst() throws Exception {
        view.setTxtFile(writeLines(2).getPath());
        settle(14);
        view.setTxtFile(writeLines(1).getPath());
        settle(7);

        // The first file's two lines are replaced, not kept ahead of the new one.
        assertEquals("line 1\n", view.getText().toString());
    }
}
