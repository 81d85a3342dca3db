// Stand-in for Brigadier's StringReader (part of the host, not rebuilt): a command line read word by word.
package com.mojang.brigadier;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

public class StringReader {
    private final Deque<String> words;
    public StringReader(String input) { words = new ArrayDeque<>(Arrays.asList(input.trim().split("\\s+"))); }
    public boolean canRead() { return !words.isEmpty(); }
    public String readUnquotedString() { return words.poll(); }
    public int readInt() { return Integer.parseInt(words.poll()); }
}
