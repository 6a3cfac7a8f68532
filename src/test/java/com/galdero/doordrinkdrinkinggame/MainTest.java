/*
 * Tests Main end to end by capturing what main writes to standard output and standard error. run
 * swaps both streams for in-memory UTF-8 buffers, calls main, and restores the originals in
 * finally so that a throwing call cannot leave later output going into a buffer. Each test then
 * checks which stream got text and what that text was.
 */
package com.galdero.doordrinkdrinkinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class MainTest {

    private static String[] run(String... args) {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
        ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(outBytes, true, StandardCharsets.UTF_8));
            System.setErr(new PrintStream(errBytes, true, StandardCharsets.UTF_8));
            Main.main(args);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return new String[]{outBytes.toString(StandardCharsets.UTF_8), errBytes.toString(StandardCharsets.UTF_8)};
    }

    @Test
    public void wishPrintsOneLine() {
        String[] printed = run("wish");
        // The limit of -1 keeps the trailing empty piece, so one line plus its terminator splits
        // into exactly 2 parts.
        String[] lines = printed[0].split(System.lineSeparator(), -1);
        assertEquals(2, lines.length);
        assertFalse(lines[0].isEmpty());
        assertEquals("", printed[1]);
    }

    @Test
    public void doPrintsDaresFromTheList() {
        List<String> dares = Arrays.asList(ListStuff.getDoArray());
        for (String dare : dares) {
            assertFalse(dare.isEmpty());
        }
        Set<String> drawn = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            String[] printed = run("do");
            // Removes the line separator that println appended, leaving the bare dare to look up
            // in the list.
            String dare = printed[0].substring(0, printed[0].length() - System.lineSeparator().length());
            assertTrue(dare, dares.contains(dare));
            drawn.add(dare);
        }
        // Checks that the draws vary, so a one-entry dare list would always fail here.
        assertTrue(drawn.size() > 1);
    }

    @Test
    public void otherCommandsPrintUsage() {
        // Covers no arguments, where main falls back to an empty command, and an unknown word.
        for (String[] args : new String[][]{{}, {"dance"}}) {
            String[] printed = run(args);
            assertEquals("", printed[0]);
            assertTrue(printed[1], printed[1].contains("wish") && printed[1].contains("do"));
        }
    }
}
