package com.lorronex.common.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads JSON files shipped in the app's assets.
 */
public class GetJsonDataUtil {

    /**
     * The text of assets/fileName (UTF-8), or "" when it cannot be read.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // readLine drops line ends, so '\n' is added back; the result ends with one even
                // when the file does not.
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            // A missing asset and a read error both give "".
            return "";
        }
        return text.toString();
    }
}
