/*
 * Shows a text file's contents in this TextView, reading the file through a ZMAsyncTask and
 * appending it in chunks of 1000 lines as progress arrives. setTxtFile checks the path, skips a
 * path it already accepted, cancels any earlier read and clears the text before starting a new
 * read. onDetachedFromWindow cancels a read still running. Every constructor lifts the line limit
 * so the whole file can be displayed.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import us.zoom.androidlib.data.ZMAsyncTask;
import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmStringUtils;

public class ZMFileReaderTextView extends TextView {
    private final String tag = "ZMFileReaderTextView";

    /**
     * Last path accepted by setTxtFile; compared against new calls so a repeat of the same path
     * does nothing.
     */
    @Nullable
    private String filePath;

    @Nullable
    private ZMAsyncTask<String, String, Boolean> task;

    public ZMFileReaderTextView(Context context) {
        super(context);
        setUnlimitedMaxLines();
    }

    public ZMFileReaderTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUnlimitedMaxLines();
    }

    public ZMFileReaderTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUnlimitedMaxLines();
    }

    public ZMFileReaderTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUnlimitedMaxLines();
    }

    /**
     * Runs after the super constructor, so it overrides any maxLines set through XML attributes.
     */
    private void setUnlimitedMaxLines() {
        setMaxLines(Integer.MAX_VALUE);
    }

    public void setTxtFile(@Nullable String filePath) {
        // A null or empty path, a missing file or a directory leaves the current text and any
        // running read as they are.
        if (ZmStringUtils.isEmptyOrNull(filePath)) {

            return;
        }
        File file = new File(filePath);
        if (!file.exists() || file.isDirectory()) {
            ZMLog.e(tag, "setTxtFile invalid file");

            return;
        }

        if (ZmStringUtils.isSameString(filePath, this.filePath)) {

            return;
        }

        // Recorded before the read starts, so a later call with this same path returns early.
        this.filePath = filePath;

        // Cancels the read of an earlier path and clears the view, so the new file's chunks are
        // appended to empty text.
        if (task != null) {
            task.cancel(true);
        }
        setText("");

        task = new ZMAsyncTask<String, String, Boolean>() {
            @Override
            protected final Boolean doInBackground(String... params) {
                StringBuffer stringBuffer = new StringBuffer();
                //使用InputStream流
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(params[0])))) {
                    int index = 0;
                    String line = null;
                    for (; (line = reader.readLine()) != null;) {
                        stringBuffer.append(line).append("\n");
                        if (++index % 1000 == 0) {
                            publishProgress(stringBuffer.toString());
                            stringBuffer = new StringBuffer();
                        }
                    }

                } catch (Exception e) {
                    // On any exception, chunks already published stay in the view and the task
                    // returns false.
                    ZMLog.e(tag, e, "setTxtFile doInBackground failed");

                    return false;
                }

                if (stringBuffer.length() > 0) {
                    publishProgress(stringBuffer.toString());
                }

                return true;
            }

            @Override
            protected final void onProgressUpdate(String... params) {
               appendProgress(params);
            }

            private void appendProgress(String... params) {
                // Ignores an empty or null progress payload instead of appending it.
                if (params == null || params.length <= 0 || params[0] == null) {

                    return;
                }

                append(params[0]);
            }
        };
        task.execute(filePath);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (task != null) {
            task.cancel(true);
        }
    }
}
