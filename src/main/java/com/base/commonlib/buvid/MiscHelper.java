package com.base.commonlib.buvid;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class MiscHelper {

    /**
     * The file's first line, trimmed; "" when the file is missing, empty or unreadable.
     */
    public static String fileGetLine(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (Exception e) {
            return "";
        }
    }
}
