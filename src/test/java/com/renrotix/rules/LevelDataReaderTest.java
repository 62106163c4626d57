/*
 * Exercises LevelDataReader with Gdx.files replaced by a proxy that maps internal paths to files
 * under root, so no Robolectric runner is needed. root starts at src/main/assets for the shipped
 * map files, and file() moves it to a fresh temporary folder for hand-written cases. These show
 * how a level number selects a line and how brackets, '#', '__' and bad input are treated.
 */
package com.renrotix.rules;

import static com.renrotix.level2.LevelDataReader.readLineInts;
import static com.renrotix.level2.LevelDataReader.readSegmentInts;
import static com.renrotix.level2.LevelDataReader.readSegmentIntsQuiet;
import static com.renrotix.level2.LevelDataReader.readSegmentIntsSkipBlank;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** LevelDataReader: line formats and error paths, and every level line of the shipped map/ files. */
public class LevelDataReaderTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	File root = new File("src/main/assets");

	@Before
	public void internalFilesFromRoot() {
		// Any Files method answers with a FileHandle for its first argument taken as a path; the
		// lambda reads root at each call, so a later file() redirects it.
		Gdx.files = (Files) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Files.class},
				(p, m, a) -> new FileHandle(new File(root, (String) a[0])));
	}

	/** Writes lines to a file "t" under a fresh root. */
	void file(String separator, String... lines) throws Exception {
		root = temp.newFolder();
		// The separator decides how lines split: with CRLF each string is one level line, while LF
		// alone leaves a single line, as the last error case shows.
		java.nio.file.Files.write(new File(root, "t").toPath(), String.join(separator, lines).getBytes("UTF-8"));
	}

	@Test
	public void shippedFilesHoldAReadableLineForEveryLevel() {
		for (int c = 4; c <= 5; c++)
			for (int level = 1; level <= 48; level++) {
				// Copied into an ArrayList so that the segment and field lists can be appended,
				// after which every value from the three readers must lie in 0 to 79.
				List<Integer> cells = new ArrayList<Integer>(readLineInts("map/chp" + c + ".tex", level));
				for (int piece = 0; piece < 16; piece++) cells.addAll(readSegmentInts("map/border_chp" + c + ".tex", level, piece));
				for (int field = 1; field <= 5; field++) cells.addAll(readSegmentIntsSkipBlank("map/border_" + c + ".tex", level, field));
				for (int cell : cells) assertTrue(c + "/" + level + ": cell " + cell, cell >= 0 && cell < 80);
				String setlevel = "map/setlevel_chp" + c + ".tex";
				int time = (Integer) readSegmentIntsQuiet(setlevel, level, 0).get(0);
				assertTrue(c + "/" + level, time == 0 || time == 1);
				assertEquals(3, readSegmentIntsQuiet(setlevel, level, 2).size());
				assertTrue((Integer) readSegmentIntsQuiet(setlevel, level, 4).get(0) > 0);
			}
	}

	@Test
	public void lineFormats() throws Exception {
		file("\r\n", "1?#", "12?3,4,5", "7,8", "4?( 1, 2 )#()#(3)", "5?__ # __ #__#__#__", "6?1,2#__#5,6#__#__");
		assertEquals(list(), readLineInts("t", 1));
		// Level 2 is the file's second line even though that line starts with 12, so the number
		// before '?' does not pick the line.
		assertEquals("up to the first ? dropped", list(3, 4, 5), readLineInts("t", 2));
		assertEquals("no ?: the whole line", list(7, 8), readLineInts("t", 3));
		// Bracketed segments may hold spaces, unlike plain fields at 644, and '()' gives an empty
		// list.
		assertEquals(list(1, 2), readSegmentInts("t", 4, 0));
		assertEquals(list(), readSegmentInts("t", 4, 1));
		assertEquals(list(3), readSegmentIntsQuiet("t", 4, 2));
		assertEquals("blank record, spaces and all", list(), readSegmentIntsSkipBlank("t", 5, 3));
		assertEquals("fields count from 1", list(1, 2), readSegmentIntsSkipBlank("t", 6, 1));
		assertEquals(list(), readSegmentIntsSkipBlank("t", 6, 2));
		assertEquals(list(5, 6), readSegmentIntsSkipBlank("t", 6, 3));
	}

	@Test
	public void documentedErrors() throws Exception {
		file("\r\n", "1?", "2?1, 2", "3?(1)#(2)", "4?#(1)", "5?1##2#__#__");
		// A line with nothing after '?' throws, while a lone '#' after it (level 1 at 628) yields
		// an empty list.
		assertThrows("empty data", NumberFormatException.class, () -> readLineInts("t", 1));
		assertThrows("space in a field", NumberFormatException.class, () -> readLineInts("t", 2));
		assertThrows("too few segments", ArrayIndexOutOfBoundsException.class, () -> readSegmentInts("t", 3, 2));
		assertThrows("segment without brackets", StringIndexOutOfBoundsException.class, () -> readSegmentIntsQuiet("t", 4, 0));
		// Field 2 of '1##2' is empty rather than '__', so it is parsed as a number and fails.
		assertThrows("##", NumberFormatException.class, () -> readSegmentIntsSkipBlank("t", 5, 2));
		file("\n", "1?1", "2?2");
		assertThrows("LF only: one line", ArrayIndexOutOfBoundsException.class, () -> readLineInts("t", 2));
	}

	static List<Integer> list(Integer... values) {
		return Arrays.asList(values);
	}
}
