// Stand-in for com.nbsp.materialfilepicker.MaterialFilePicker (MaterialFilePicker, not served by any
// registry). Written from this app's callers only: a builder that starts FilePickerActivity for a
// result, passing it the file name filter and whether hidden files are shown.
package com.nbsp.materialfilepicker;

import android.app.Activity;
import android.content.Intent;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import java.util.regex.Pattern;

public class MaterialFilePicker {
    private Activity activity;
    private int requestCode;
    private Pattern filter;
    private boolean filterDirectories;
    private boolean showHidden;

    public MaterialFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** Only files whose name matches the pattern are listed. */
    public MaterialFilePicker withFilter(Pattern filter) {
        this.filter = filter;
        return this;
    }

    /** Whether directories too must match the filter to be listed. */
    public MaterialFilePicker withFilterDirectories(boolean filterDirectories) {
        this.filterDirectories = filterDirectories;
        return this;
    }

    public MaterialFilePicker withHiddenFiles(boolean show) {
        this.showHidden = show;
        return this;
    }

    public void start() {
        if (activity == null) {
            throw new IllegalStateException("withActivity was not called");
        }
        Intent intent = new Intent(activity, FilePickerActivity.class);
        if (filter != null) {
            intent.putExtra(FilePickerActivity.ARG_FILTER, filter.pattern());
        }
        intent.putExtra(FilePickerActivity.ARG_FILTER_DIRECTORIES, filterDirectories);
        intent.putExtra(FilePickerActivity.ARG_SHOW_HIDDEN, showHidden);
        activity.startActivityForResult(intent, requestCode);
    }
}
