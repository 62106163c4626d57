package com.renrotix.level2;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;

// Reads integer lists from lines of internal level data files.
public final class LevelDataReader {
    /**
     * Parses a specific line in the given file and returns all integers on that line,
     * skipping everything up to and including the '?' marker.
     */
    public static ArrayList readLineInts(String fileName, int lineNumber) {
        ArrayList<Integer> results = new ArrayList<>();

        // Read entire internal file content
        String fileContent = Gdx.files.internal(fileName).readString();

        // Split on \r\n to get each line; lines[0] is first line of data
        String[] lines = fileContent.split("\r\n");
        // lineNumber is 1-based. Lines must end in CRLF; with bare LF the whole file is one line.
        // Without a '?', indexOf gives -1 and the whole line is kept.
        int index = lineNumber - 1; // zero-based
        String line = lines[index];

        // Strip out everything up to and including the '?' character
        String data = line.substring(line.indexOf("?") + 1);

        System.out.println("lineString is:" + data);

        // A data part of just "#" yields an empty list. Otherwise each comma field must be a plain
        // integer with no spaces, or parseInt throws.
        if (!data.equals("#")) {
            System.err.println("This is :\n" + data);

            String[] splitData = data.split(",");
            for (int i = 0; i < splitData.length; i++) {
                results.add(Integer.parseInt(splitData[i]));
            }
        }

        if (results.size() == 0) {
            System.out.println("this is a null line");
        }

        return results;
    }

    /**
     * Parses a specified line and segment between '#' delimiters in that line.
     * Returns a list of integers from the segment with its first and last characters removed.
     *
     * @param fileName    The file
     * @param lineNumber  1-based line index
     * @param segmentIndex 0-based index for the segment (after splitting by '#')
     */
    public static ArrayList readSegmentInts(String fileName, int lineNumber, int segmentIndex) {
        ArrayList<Integer> results = new ArrayList<>();

        // Read entire internal file
        String fileContent = Gdx.files.internal(fileName).readString();

        // Split file into lines
        String[] lines = fileContent.split("\r\n");

        // Get the target line by index
        String line = lines[lineNumber - 1];

        // Strip out everything up to '?'
        String data = line.substring(line.indexOf("?") + 1);

        System.out.println("lineString" + data);

        // segmentIndex is 0-based. For example, "(1, 2)#(3)" with index 0 gives "(1, 2)", which
        // becomes "1,2" and then [1, 2].
        String segmentWithParens = data.split("#")[segmentIndex];
        System.out.println("res:" + segmentWithParens);

        // Remove the first and last characters, then all whitespace
        String dataWithoutParens = segmentWithParens.substring(0, segmentWithParens.length() - 1);
        // Drops the first and last characters, expected to be brackets, so each segment needs at
        // least two characters.
        String segment = dataWithoutParens.substring(1, dataWithoutParens.length()).replaceAll("\\s*", "");
        System.out.println("This type data is :" + segment);

        if (!segment.equals("")) {
            String[] splitData = segment.split(",");
            for (int i = 0; i < splitData.length; i++) {
                results.add(Integer.parseInt(splitData[i]));
            }
        } else {
            System.out.println("this is a null line");
        }

        return results;
    }

    /**
     * Same parsing as readSegmentInts without the console output.
     */
    public static ArrayList readSegmentIntsQuiet(String fileName, int lineNumber, int segmentIndex) {
        ArrayList<Integer> results = new ArrayList<>();

        // Read entire internal file
        String fileContent = Gdx.files.internal(fileName).readString();

        // Split file into lines
        String[] lines = fileContent.split("\r\n");

        // Get the target line by index
        String line = lines[lineNumber - 1];

        // Strip out everything up to '?'
        String data = line.substring(line.indexOf("?") + 1);

        String segmentWithParens = data.split("#")[segmentIndex];

        // Remove the first and last characters, then all whitespace
        String dataWithoutParens = segmentWithParens.substring(0, segmentWithParens.length() - 1);
        String segment = dataWithoutParens.substring(1, dataWithoutParens.length()).replaceAll("\\s*", "");

        if (!segment.equals("")) {
            String[] splitData = segment.split(",");
            for (int i = 0; i < splitData.length; i++) {
                results.add(Integer.parseInt(splitData[i]));
            }
        }

        return results;
    }

    /**
     * Reads the 1-based '#'-separated field of a line; "__" marks an empty field.
     */
    public static ArrayList readSegmentIntsSkipBlank(String fileName, int lineNumber, int segmentIndex) {
        ArrayList<Integer> results = new ArrayList<>();

        // Read entire internal file
        String fileContent = Gdx.files.internal(fileName).readString();

        // Split file into lines
        String[] lines = fileContent.split("\r\n");

        // Get target line
        String line = lines[lineNumber - 1];

        // Strip out everything up to '?'
        String data = line.substring(line.indexOf("?") + 1).replaceAll("\\s*", "");

        // If record is all blank, return empty
        if (data.equals("__#__#__#__#__")) {
            // Whitespace was removed above, so the blank check also matches spaced-out forms.
            return results;
        }

        // Here segmentIndex is 1-based and no brackets are stripped. For example, "1,2#__#5" gives
        // [1, 2] for 1 and an empty list for 2.
        String segmentWithParens = data.split("#")[segmentIndex -1].replaceAll("\\s*", "");

        // Return empty if record is blank
        if (segmentWithParens.equals("__")) {
            return results;
        }

        String[] splitData = segmentWithParens.split(",");
        for (int i = 0; i < splitData.length; i++) {
            results.add(Integer.parseInt(splitData[i]));
        }

        return results;
    }
}
