// Stand-in for com.nbsp.materialfilepicker.ui.FilePickerActivity (MaterialFilePicker, not served by
// any registry). Written from this app's callers only. It lists the external storage directory in a
// ListView (id android.R.id.list; directories first, then files, each by name, with ".." to go back
// up). A tap on a directory opens it; a tap on a file finishes with RESULT_OK and the file's
// absolute path under RESULT_FILE_PATH, the key the app reads. Back at the top cancels.
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class FilePickerActivity extends Activity {
    public static final String RESULT_FILE_PATH = "path";
    public static final String ARG_FILTER = "arg_filter";
    public static final String ARG_FILTER_DIRECTORIES = "arg_filter_directories";
    public static final String ARG_SHOW_HIDDEN = "arg_show_hidden";
    private static final String STATE_DIRECTORY = "state_directory";
    private static final String UP = "..";

    private File start;
    private File directory;
    private Pattern filter;
    private boolean filterDirectories;
    private boolean showHidden;
    private final List<File> entries = new ArrayList<File>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String pattern = intent.getStringExtra(ARG_FILTER);
        filter = pattern == null ? null : Pattern.compile(pattern);
        filterDirectories = intent.getBooleanExtra(ARG_FILTER_DIRECTORIES, false);
        showHidden = intent.getBooleanExtra(ARG_SHOW_HIDDEN, false);
        start = Environment.getExternalStorageDirectory();
        String saved = savedInstanceState == null ? null : savedInstanceState.getString(STATE_DIRECTORY);
        directory = saved == null ? start : new File(saved);

        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(entries.get(position));
            }
        });
        setContentView(list);
        show(directory);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_DIRECTORY, directory.getAbsolutePath());
    }

    @Override
    public void onBackPressed() {
        if (directory.equals(start) || directory.getParentFile() == null) {
            super.onBackPressed();
        } else {
            show(directory.getParentFile());
        }
    }

    private void open(File file) {
        if (file.isDirectory()) {
            show(file);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, file.getAbsolutePath()));
            finish();
        }
    }

    private void show(File dir) {
        directory = dir;
        setTitle(dir.getAbsolutePath());
        List<File> dirs = new ArrayList<File>();
        List<File> files = new ArrayList<File>();
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                if (child.isHidden() && !showHidden) {
                    continue;
                }
                boolean matches = filter == null || filter.matcher(child.getName()).matches();
                if (child.isDirectory()) {
                    if (matches || !filterDirectories) {
                        dirs.add(child);
                    }
                } else if (matches) {
                    files.add(child);
                }
            }
        }
        entries.clear();
        adapter.clear();
        if (!dir.equals(start) && dir.getParentFile() != null) {
            entries.add(dir.getParentFile());
            adapter.add(UP);
        }
        for (File d : dirs) {
            entries.add(d);
            adapter.add(d.getName() + "/");
        }
        for (File f : files) {
            entries.add(f);
            adapter.add(f.getName());
        }
    }
}
