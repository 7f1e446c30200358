/*
 * Pretty-prints a JSON string by scanning it one character at a time, inserting line breaks and
 * one tab per nesting level around braces, brackets and commas and a space after each colon. The
 * nesting level rises on "{" and "[" and falls on "}" and "]". The same rules apply inside quoted
 * strings.
 */
package com.garsalix.teacher.devtool.util;

public class JsonFormatter {
    /**
     * Returns an empty string for zero or negative counts.
     */
    private static String indent(int number) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < number; i++) {
            result.append('\t');
        }
        return result.toString();
    }

    public static String format(String s) {
        StringBuilder sb = new StringBuilder();
        int length = s.length();
        char current;
        char last = 0;
        int level = 0;
        for (int index = 0; index < length; index++) {
            current = s.charAt(index);
            if (current == '{') {
                level++;
                sb.append(current);
                sb.append("\n");
                sb.append(indent(level));
                last = current;
            } else if (current == '}') {
                // Unbalanced input can drive level below zero; indent then adds nothing.
                level--;
                sb.append("\n");
                sb.append(indent(level));
                sb.append(current);
                last = current;
            } else if (current == ',') {
                sb.append(current);
                sb.append("\n");
                sb.append(indent(level));
                last = current;
            } else if (current == ':') {
                sb.append(current);
                sb.append(" ");
                last = current;
            } else if (current == '[') {
                level++;
                // Looks one character ahead so an empty array stays as "[]"; a "[" at the very end
                // of the input throws StringIndexOutOfBoundsException.
                if (s.charAt(index + 1) == ']') {
                    sb.append(current);
                    last = current;
                } else {
                    sb.append(current);
                    sb.append("\n");
                    sb.append(indent(level));
                    last = current;
                }
            } else if (current == ']') {
                level--;
                // Pairs with the look-ahead above: {"a":[]} becomes "{", newline, tab, "a": [],
                // newline, "}".
                if (last == '[') {
                    sb.append(current);
                } else {
                    sb.append("\n");
                    sb.append(indent(level));
                    sb.append(current);
                }
                last = current;
            } else {
                sb.append(current);
                last = current;
            }
        }

        return sb.toString();
    }
}
