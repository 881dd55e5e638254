/*
 * Judges whether the device looks rooted by driving one /system/bin/sh process. isRooted starts
 * the shell and stores its output, error and input streams in the fields, and execute writes
 * commands and reads replies through them. Each PATH directory is probed for su with stat and then
 * ls. After that come a search of /system/app for a superuser entry and a check of the build tags.
 * The shell is destroyed when isRooted returns, so execute only works during an isRooted call.
 */
package com.brirara.android;

import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

final class RootDetector {
    private static TagLogger log = new TagLogger(RootDetector.class);
    private Reader errorReader;
    private Reader reader;
    private OutputStreamWriter writer;

    /**
     * Returns "" at once when nothing is ready, so it does not block. Otherwise it reads 500-char
     * chunks and continues only while a chunk fills the buffer: 1200 ready chars read as 500, 500,
     * 200.
     */
    private String readAll(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (reader.ready()) {
            char[] buffer = new char[500];
            int read;
            do {
                read = reader.read(buffer);
                sb.append(new String(buffer, 0, read));
            } while (read >= 500);
        }
        return sb.toString();
    }

    /**
     * Sends one line such as "stat /system/xbin/su" and polls both streams, so an error message
     * also counts as the reply.
     */
    public String execute(String command, String arg) throws IOException {
        this.writer.write(command + " " + arg + "\n");
        this.writer.flush();
        String result = "";
        // Keep reading until the shell has produced any output
        while (TextUtils.isEmpty(result)) {
            result = result + readAll(this.reader) + readAll(this.errorReader);
        }
        return result;
    }

    private List<String> getSearchPaths() {
        List<String> result = new ArrayList<>();
        // Appends a separator to each PATH entry, so "/system/bin" becomes "/system/bin/" and "su"
        // can be joined on directly.
        for (String s : System.getenv("PATH").split(":")) {
            String separator = File.separator;
            if (!s.endsWith(separator)) {
                s = s + separator;
            }
            result.add(s);
        }
        return result;
    }

    public RootDetector() {
    }

    public boolean isRooted() {
        List<String> paths = getSearchPaths();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("/system/bin/sh");
            this.reader = new InputStreamReader(process.getInputStream(), UsdkThreeDS2ServiceImpl.utf8Charset);
            this.errorReader = new InputStreamReader(process.getErrorStream(), UsdkThreeDS2ServiceImpl.utf8Charset);
            this.writer = new OutputStreamWriter(process.getOutputStream(), UsdkThreeDS2ServiceImpl.utf8Charset);
            for (String path : paths) {
                String suPath = path + "su";
                String statOutput = execute("stat", suPath);
                // stat output naming a file with "su" in it counts as found.
                if (statOutput.contains("File: ") && statOutput.contains("su")) {
                    log.debug("su was found here: " + path);
                    return true;
                }
                String output = execute("ls", suPath).trim();
                // ls echoes the path back only when the file exists; an error reply differs and
                // falls through.
                if (output.equals(suPath)) {
                    log.debug("su was found here: " + path);
                    return true;
                }
            }
            String systemAppsOutput = execute("ls", "/system/app/").toLowerCase();
            if (systemAppsOutput.contains("superuser")) {
                return true;
            }
            // Signing tags test-keys or dev-keys also count as rooted; null tags fall to false.
            String buildTags = Build.TAGS;
            if (buildTags != null) {
                return buildTags.contains("test-keys") || buildTags.contains("dev-keys");
            }
        } catch (IOException e) {
            // An I/O failure is logged and the method returns false.
            log.error("Can't detect root", e);
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return false;
    }
}
