// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;

import java.util.*;

public class StringReader {
    private final Deque<String> words;
    /**
     * Works on whole words, not on characters as Brigadier does.
     */
    public StringReader(String input) { words = new ArrayDeque<>(Arrays.asList(input.trim().split("\\s+"))); }
    public boolean canRead() { return !words.isEmpty(); }
    public String readUnquotedString() { return words.poll(); }
    public int readInt() { return Integer.parseInt(words.poll()); }
}
